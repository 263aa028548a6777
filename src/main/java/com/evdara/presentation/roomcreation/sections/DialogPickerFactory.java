/*
 * Provider that builds a new DialogPicker on every get() call, using a Context freshly taken from
 * contextProvider; nothing is cached.
 */
package com.evdara.presentation.roomcreation.sections;

import android.content.Context;

import javax.inject.Provider;

public final class DialogPickerFactory implements Provider<DialogPicker> {
  private final Provider<Context> contextProvider;

  public DialogPickerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DialogPicker get() {
    return create(contextProvider.get());
  }

  public static DialogPicker create(Context context) {
    return new DialogPicker(context);
  }
}
