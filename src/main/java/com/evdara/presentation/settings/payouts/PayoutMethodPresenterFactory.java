/*
 * Injection provider that builds a PayoutMethodPresenterImpl from seven dependency providers. Each
 * get() asks every provider for an instance and passes them, in constructor order, to
 * createPresenter, so each call yields a new presenter. create wraps the given providers in a
 * factory, and createPresenter builds a presenter directly from ready instances.
 */
package com.evdara.presentation.settings.payouts;

import com.evdara.common.utils.CountryNameResolver;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.data.usecase.payouts.SavePayoutUseCase;
import com.evdara.data.usecase.payouts.UpdatePayoutUseCase;

import javax.inject.Provider;

/**
 * The fields follow the constructor parameter order of PayoutMethodPresenterImpl. A new dependency
 * needs a field, a parameter in both the constructor and create, and a slot in both
 * createPresenter and get.
 */
public final class PayoutMethodPresenterFactory implements Provider<PayoutMethodPresenterImpl> {
  private final Provider<PayoutMethodStore> storeProvider;

  private final Provider<UpdatePayoutUseCase> updateUseCaseProvider;

  private final Provider<SavePayoutUseCase> saveUseCaseProvider;

  private final Provider<BankAccountRequestMapper> requestMapperProvider;

  private final Provider<CountryNameResolver> formatterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ErrorHandler> errorMapperProvider;

  public PayoutMethodPresenterFactory(
      Provider<PayoutMethodStore> storeProvider,
      Provider<UpdatePayoutUseCase> updateUseCaseProvider,
      Provider<SavePayoutUseCase> saveUseCaseProvider,
      Provider<BankAccountRequestMapper> requestMapperProvider,
      Provider<CountryNameResolver> formatterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ErrorHandler> errorMapperProvider) {
    this.storeProvider = storeProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.saveUseCaseProvider = saveUseCaseProvider;
    this.requestMapperProvider = requestMapperProvider;
    this.formatterProvider = formatterProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  public static PayoutMethodPresenterFactory create(
      Provider<PayoutMethodStore> storeProvider,
      Provider<UpdatePayoutUseCase> updateUseCaseProvider,
      Provider<SavePayoutUseCase> saveUseCaseProvider,
      Provider<BankAccountRequestMapper> requestMapperProvider,
      Provider<CountryNameResolver> formatterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ErrorHandler> errorMapperProvider) {
    return new PayoutMethodPresenterFactory(storeProvider, updateUseCaseProvider, saveUseCaseProvider, requestMapperProvider, formatterProvider, analyticsProvider, errorMapperProvider);
  }

  public static PayoutMethodPresenterImpl createPresenter(
      PayoutMethodStore store, UpdatePayoutUseCase updateUseCase,
      SavePayoutUseCase saveUseCase, BankAccountRequestMapper requestMapper,
      CountryNameResolver formatter, Analytics analytics, ErrorHandler errorMapper) {
    return new PayoutMethodPresenterImpl(store, updateUseCase, saveUseCase, requestMapper, formatter, analytics, errorMapper);
  }

  @Override
  public PayoutMethodPresenterImpl get() {
    // The providers are consulted here, not at construction, so whether two presenters share an
    // instance depends only on the providers.
    return createPresenter(storeProvider.get(), updateUseCaseProvider.get(), saveUseCaseProvider.get(), requestMapperProvider.get(), formatterProvider.get(), analyticsProvider.get(), errorMapperProvider.get());
  }
}
