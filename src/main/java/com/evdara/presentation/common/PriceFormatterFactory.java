/*
 * Supplies PriceFormatter objects to javax.inject consumers: get() takes a Context from the
 * wrapped provider and passes it through newInstance to the constructor.
 */
package com.evdara.presentation.common;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provider for PriceFormatter. Every get() returns a new instance bound to the current context.
 */
public final class PriceFormatterFactory implements Provider<PriceFormatter> {

  private final Provider<Context> contextProvider;

  public PriceFormatterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PriceFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static PriceFormatterFactory create(Provider<Context> contextProvider) {
    return new PriceFormatterFactory(contextProvider);
  }

  /**
   * The constructor only stores the context; resource strings and the default locale are read at
   * each format call.
   */
  public static PriceFormatter newInstance(Context context) {
    return new PriceFormatter(context);
  }
}
