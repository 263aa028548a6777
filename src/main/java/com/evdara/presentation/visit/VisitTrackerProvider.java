package com.evdara.presentation.visit;

import h.a.a;

/**
 * There is no singleton here: each get() creates a new InfoDialogFragment.
 */
public final class VisitTrackerProvider implements a<InfoDialogFragment> {
  @Override
  public InfoDialogFragment get() {
    return newInstance();
  }

  public static InfoDialogFragment newInstance() {
    return new InfoDialogFragment();
  }
}
