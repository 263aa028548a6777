/*
 * Callbacks the confirmation dialog uses to report how the user left it.
 */
package com.evdara.presentation.booking.confirmed;

public interface BookingConfirmedListener {
  void onFlowCompleted();

  void onFlowDismissed();

  void onFlowContinued();

  void onFlowRetried();

}
