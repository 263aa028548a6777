/*
 * Builds ReportUserPresenterImpl objects from three providers: create wraps the providers in a
 * factory, and each get call asks every provider for one value and passes the three to
 * newInstance, which calls the presenter constructor.
 */
package com.evdara.feature.report_user.presentation;

import com.evdara.common.utils.ResourceHelper;
import com.evdara.error.ErrorHandler;
import com.evdara.report.user.domain.ReportUserUseCase;

import javax.inject.Provider;

public final class ReportUserPresenterFactory implements Provider {
  private final Provider<ReportUserUseCase> dataSourceProvider;
  private final Provider<ErrorHandler> configProvider;
  private final Provider<ResourceHelper> helperProvider;
  public ReportUserPresenterFactory(Provider<ReportUserUseCase> dataSourceProvider, Provider<ErrorHandler> configProvider, Provider<ResourceHelper> helperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.configProvider = configProvider;
    this.helperProvider = helperProvider;
  }
  public static ReportUserPresenterFactory create(Provider<ReportUserUseCase> dataSourceProvider,
      Provider<ErrorHandler> configProvider, Provider<ResourceHelper> helperProvider) {
    return new ReportUserPresenterFactory(dataSourceProvider, configProvider, helperProvider);
  }
  /**
   * Usable without a factory when the use case, error handler and resource helper are already at
   * hand; the argument order matches the presenter constructor.
   */
  public static ReportUserPresenterImpl newInstance(ReportUserUseCase sessionProvider,
      ErrorHandler businessProvider, ResourceHelper moneyHelper) {
    return new ReportUserPresenterImpl(sessionProvider, businessProvider, moneyHelper);
  }
  @Override public ReportUserPresenterImpl get() {
    // Queries all three providers on each call, so every get constructs a separate presenter
    // object.
    return newInstance(dataSourceProvider.get(), configProvider.get(), helperProvider.get());
  }
}
