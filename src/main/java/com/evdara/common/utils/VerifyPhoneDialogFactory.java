/*
 * Provider whose shared factory instance lives in a lazily initialized nested class; each get() or
 * newInstance() call creates a separate VerifyPhoneDialog.
 */
package com.evdara.common.utils;

import javax.inject.Provider;

public final class VerifyPhoneDialogFactory implements Provider<VerifyPhoneDialog> {
  @Override
  public VerifyPhoneDialog get() {
    return newInstance();
  }

  public static VerifyPhoneDialogFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static VerifyPhoneDialog newInstance() {
    return new VerifyPhoneDialog();
  }

  private static final class Holder {
    private static final VerifyPhoneDialogFactory INSTANCE = new VerifyPhoneDialogFactory();
  }
}
