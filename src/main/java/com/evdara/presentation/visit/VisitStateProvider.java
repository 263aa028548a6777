package com.evdara.presentation.visit;

import h.a.a;

/**
 * No shared instance is kept: every get() returns a new VisitDetailsFragment.
 */
public final class VisitStateProvider implements a<VisitDetailsFragment> {
  @Override
  public VisitDetailsFragment get() {
    return newInstance();
  }

  public static VisitDetailsFragment newInstance() {
    return new VisitDetailsFragment();
  }
}
