/*
 * Supplies VisitDetailsFragment through Provider. get() forwards to newInstance(), so each call
 * yields a new fragment.
 */
package com.evdara.presentation.visit;

import javax.inject.Provider;

public final class VisitDetailsFragmentProvider implements Provider<VisitDetailsFragment> {
  @Override
  public VisitDetailsFragment get() {
    return newInstance();
  }

  public static VisitDetailsFragment newInstance() {
    return new VisitDetailsFragment();
  }
}
