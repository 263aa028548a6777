/*
 * A Provider that returns a brand-new SendEnquirySuccessDialog on every get call. The factory
 * itself is a lazily created singleton held in InstanceHolder.
 */
package com.evdara.presentation.sendenquiry;

import javax.inject.Provider;

public final class SuccessDialogFactory implements Provider<SendEnquirySuccessDialog> {
  @Override
  public SendEnquirySuccessDialog get() {
    return newInstance();
  }

  /**
   * The holder class is loaded, and INSTANCE created, only on the first getInstance call.
   */
  private static final class InstanceHolder {
    private static final SuccessDialogFactory INSTANCE = new SuccessDialogFactory();
  }

  public static SuccessDialogFactory getInstance() {
    return SuccessDialogFactory.InstanceHolder.INSTANCE;
  }

  public static SendEnquirySuccessDialog newInstance() {
    return new SendEnquirySuccessDialog();
  }
}
