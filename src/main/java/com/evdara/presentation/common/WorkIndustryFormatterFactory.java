/*
 * Provider of WorkIndustryFormatter that builds a new formatter on each get() from the Context its
 * provider returns, so each one resolves industry names in that Context's locale.
 */
package com.evdara.presentation.common;

import android.content.Context;

import javax.inject.Provider;

public final class WorkIndustryFormatterFactory implements Provider<WorkIndustryFormatter> {

  private final Provider<Context> contextProvider;

  public WorkIndustryFormatterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkIndustryFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static WorkIndustryFormatterFactory create(Provider<Context> contextProvider) {
    return new WorkIndustryFormatterFactory(contextProvider);
  }

  /**
   * Builds a formatter from a ready Context without a provider.
   */
  public static WorkIndustryFormatter newInstance(Context context) {
    return new WorkIndustryFormatter(context);
  }
}
