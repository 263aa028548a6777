/*
 * Supplies TipPhotosDialog objects for injection: each get call constructs a new dialog, so none
 * is reused, and getInstance returns one provider held by a lazily loaded nested class.
 */
package com.evdara.common.utils;

import javax.inject.Provider;

public final class TipPhotosDialogProvider implements Provider {

  public static TipPhotosDialogProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static TipPhotosDialog createTipPhotosDialog() {
    return new TipPhotosDialog();
  }

  @Override
  public TipPhotosDialog get() {
    return createTipPhotosDialog();
  }

  private static final class SingletonHolder {
    private static final TipPhotosDialogProvider INSTANCE = new TipPhotosDialogProvider();
  }
}
