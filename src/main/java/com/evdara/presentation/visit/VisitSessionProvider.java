package com.evdara.presentation.visit;

import h.a.a;

/**
 * No singleton is kept: each get() creates a new PositiveFeedbackDialog.
 */
public final class VisitSessionProvider implements a<PositiveFeedbackDialog> {
  @Override
  public PositiveFeedbackDialog get() {
    return newInstance();
  }

  public static PositiveFeedbackDialog newInstance() {
    return new PositiveFeedbackDialog();
  }
}
