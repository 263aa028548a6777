/*
 * Provider backed by one lazily created shared factory held in a nested class; every get() builds
 * a new TextViewStyler, so stylers are not shared.
 */
package com.evdara.common.utils;

import javax.inject.Provider;

public final class TextViewStylerFactory implements Provider<TextViewStyler> {
  @Override
  public TextViewStyler get() {
    return newInstance();
  }

  public static TextViewStylerFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static TextViewStyler newInstance() {
    return new TextViewStyler();
  }

  private static final class Holder {
    private static final TextViewStylerFactory INSTANCE = new TextViewStylerFactory();
  }
}
