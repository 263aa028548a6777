/*
 * Writes the supplied presenter directly into the activity's presenter field, replacing whatever
 * that field held before.
 */
package com.evdara.presentation.inbox;

public final class ConnectionDetailInjector {
  public static void injectPresenter(ConnectionDetailActivity target, ConnectionDetailPresenter model) {
    target.presenter = model;
  }
}
