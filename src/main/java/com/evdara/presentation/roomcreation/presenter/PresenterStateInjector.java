/*
 * Stores the given PreviewPresenter in the dialog's presenter field.
 */
package com.evdara.presentation.roomcreation.presenter;

public final class PresenterStateInjector {
  public static void injectState(PreviewDialog instance, PreviewPresenter state) {
    instance.presenter = state;
  }
}
