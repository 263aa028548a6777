package com.evdara.presentation.roomcreation.sections;

import android.content.Context;

import h.a.a;

/**
 * Here create builds a DialogPicker directly, unlike the factories whose create returns the
 * factory itself.
 */
public final class DialogPickerFactory implements a<DialogPicker> {
  private final a<Context> contextProvider;

  public DialogPickerFactory(a<Context> contextProvider) {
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
