/*
 * Provider of StayDescriptionFormatter that, on each get(), takes a Context and a DateFormatter
 * from its providers and builds a new formatter. It must share the formatter's package, since that
 * constructor is package-private.
 */
package com.evdara.presentation.common;

import android.content.Context;

import com.evdara.common.utils.DateFormatter;

import javax.inject.Provider;

public final class StayDescriptionFormatterFactory implements
        Provider<StayDescriptionFormatter> {

  private final Provider<Context> contextProvider;

  private final Provider<DateFormatter> textHelperProvider;

  public StayDescriptionFormatterFactory(Provider<Context> contextProvider,
      Provider<DateFormatter> textHelperProvider) {
    this.contextProvider = contextProvider;
    this.textHelperProvider = textHelperProvider;
  }

  @Override
  public StayDescriptionFormatter get() {
    return newInstance(contextProvider.get(), textHelperProvider.get());
  }

  public static StayDescriptionFormatterFactory create(
      Provider<Context> contextProvider, Provider<DateFormatter> textHelperProvider) {
    return new StayDescriptionFormatterFactory(contextProvider, textHelperProvider);
  }

  /**
   * Gives callers in other packages a way to reach the package-private constructor.
   */
  public static StayDescriptionFormatter newInstance(Context context, DateFormatter textHelper) {
    return new StayDescriptionFormatter(context, textHelper);
  }
}
