/*
 * Supplies LanguageFormatter objects to javax.inject consumers: get() pulls a Context from the
 * wrapped provider and hands it to newInstance, whose constructor fills both the name table and
 * the known-id set.
 */
package com.evdara.presentation.common;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provider for LanguageFormatter. Every get() creates a new instance, which resolves all language
 * names again.
 */
public final class LanguageFormatterFactory implements Provider<LanguageFormatter> {

  private final Provider<Context> contextProvider;

  public LanguageFormatterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageFormatter get() {
    // Each call repeats all 47 name lookups in the new instance's constructor.
    return newInstance(contextProvider.get());
  }

  public static LanguageFormatterFactory create(
      Provider<Context> contextProvider) {
    return new LanguageFormatterFactory(contextProvider);
  }

  public static LanguageFormatter newInstance(Context context) {
    return new LanguageFormatter(context);
  }
}
