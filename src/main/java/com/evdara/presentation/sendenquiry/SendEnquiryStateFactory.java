/*
 * Supplies a fresh SendEnquiryState on each get() or newInstance() call; the factory itself is one
 * shared object, built only when getInstance() first loads InstanceHolder.
 */
package com.evdara.presentation.sendenquiry;

import javax.inject.Provider;

public final class SendEnquiryStateFactory implements Provider<SendEnquiryState> {
  @Override
  public SendEnquiryState get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final SendEnquiryStateFactory INSTANCE = new SendEnquiryStateFactory();
  }

  public static SendEnquiryStateFactory getInstance() {
    return SendEnquiryStateFactory.InstanceHolder.INSTANCE;
  }

  public static SendEnquiryState newInstance() {
    return new SendEnquiryState();
  }
}
