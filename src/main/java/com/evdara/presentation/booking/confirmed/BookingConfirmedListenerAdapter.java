/*
 * No-op listener implementation, so subclasses override only the callbacks they need.
 */
package com.evdara.presentation.booking.confirmed;

public class BookingConfirmedListenerAdapter implements BookingConfirmedListener {

  @Override
  public void onFlowCompleted() {
  }

  @Override
  public void onFlowDismissed() {
  }

  @Override
  public void onFlowContinued() {
  }

  @Override
  public void onFlowRetried() {
  }
}
