package com.evdara.presentation.settings.payouts;

import com.evdara.common.utils.CountryNameResolver;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.data.usecase.payouts.SavePayoutUseCase;
import com.evdara.data.usecase.payouts.UpdatePayoutUseCase;

import h.a.a;

/**
 * Builds PayoutMethodPresenterImpl from one a<> per constructor argument.
 */
public final class PayoutMethodPresenterFactory implements a<PayoutMethodPresenterImpl> {
  private final a<PayoutMethodStore> storeProvider;

  private final a<UpdatePayoutUseCase> updateUseCaseProvider;

  private final a<SavePayoutUseCase> saveUseCaseProvider;

  private final a<BankAccountRequestMapper> requestMapperProvider;

  private final a<CountryNameResolver> formatterProvider;

  private final a<Analytics> analyticsProvider;

  private final a<ErrorHandler> errorMapperProvider;

  /**
   * Only stores the suppliers; nothing is resolved until get() is called.
   */
  public PayoutMethodPresenterFactory(
      a<PayoutMethodStore> storeProvider,
      a<UpdatePayoutUseCase> updateUseCaseProvider,
      a<SavePayoutUseCase> saveUseCaseProvider,
      a<BankAccountRequestMapper> requestMapperProvider,
      a<CountryNameResolver> formatterProvider,
      a<Analytics> analyticsProvider,
      a<ErrorHandler> errorMapperProvider) {
    this.storeProvider = storeProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.saveUseCaseProvider = saveUseCaseProvider;
    this.requestMapperProvider = requestMapperProvider;
    this.formatterProvider = formatterProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  public static PayoutMethodPresenterFactory create(
      a<PayoutMethodStore> storeProvider,
      a<UpdatePayoutUseCase> updateUseCaseProvider,
      a<SavePayoutUseCase> saveUseCaseProvider,
      a<BankAccountRequestMapper> requestMapperProvider,
      a<CountryNameResolver> formatterProvider,
      a<Analytics> analyticsProvider,
      a<ErrorHandler> errorMapperProvider) {
    return new PayoutMethodPresenterFactory(storeProvider, updateUseCaseProvider, saveUseCaseProvider, requestMapperProvider, formatterProvider, analyticsProvider, errorMapperProvider);
  }

  /**
   * Argument order must match the PayoutMethodPresenterImpl constructor. Every parameter has a
   * distinct type, so a swap would not compile.
   */
  public static PayoutMethodPresenterImpl createPresenter(
      PayoutMethodStore store, UpdatePayoutUseCase updateUseCase,
      SavePayoutUseCase saveUseCase, BankAccountRequestMapper requestMapper,
      CountryNameResolver formatter, Analytics analytics, ErrorHandler errorMapper) {
    return new PayoutMethodPresenterImpl(store, updateUseCase, saveUseCase, requestMapper, formatter, analytics, errorMapper);
  }

  @Override
  public PayoutMethodPresenterImpl get() {
    // Every call asks each supplier again and builds a fresh presenter. Whether dependencies are
    // shared between presenters depends only on what those suppliers return.
    return createPresenter(storeProvider.get(), updateUseCaseProvider.get(), saveUseCaseProvider.get(), requestMapperProvider.get(), formatterProvider.get(), analyticsProvider.get(), errorMapperProvider.get());
  }
}
