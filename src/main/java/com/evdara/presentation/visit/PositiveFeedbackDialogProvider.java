/*
 * Supplies PositiveFeedbackDialog through Provider. get() forwards to newInstance(), so each call
 * constructs a new dialog instance.
 */
package com.evdara.presentation.visit;

import javax.inject.Provider;

public final class PositiveFeedbackDialogProvider implements Provider<PositiveFeedbackDialog> {
  @Override
  public PositiveFeedbackDialog get() {
    return newInstance();
  }

  public static PositiveFeedbackDialog newInstance() {
    return new PositiveFeedbackDialog();
  }
}
