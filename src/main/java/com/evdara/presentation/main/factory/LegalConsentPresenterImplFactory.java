/*
 * Supplies LegalConsentPresenterImpl instances to dependency injection. Six providers are held
 * from construction, and each get() pulls one value from every provider and passes them to
 * newInstance, which calls the presenter constructor. create() is a static alternative to the
 * constructor and takes the same arguments in the same order.
 */
package com.evdara.presentation.main.factory;

import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.domain.usecase.legal.SetLegalUseCase;

import javax.inject.Provider;

/**
 * Builds a new LegalConsentPresenterImpl on each get(). Field names do not match what they supply:
 * presenterProvider gives the model, dateUtilsProvider the ItemCallback, and configProvider the
 * Analytics.
 */
public final class LegalConsentPresenterImplFactory implements Provider<LegalConsentPresenterImpl> {
  private final Provider<LegalConsentModel> presenterProvider;

  private final Provider<SetLegalUseCase> useCaseProvider;

  private final Provider<ErrorHandler> errorMapperProvider;

  private final Provider<ResourceHelper> utilsProvider;

  private final Provider<ItemCallback> dateUtilsProvider;

  private final Provider<Analytics> configProvider;

  public LegalConsentPresenterImplFactory(Provider<LegalConsentModel> presenterProvider,
      Provider<SetLegalUseCase> useCaseProvider, Provider<ErrorHandler> errorMapperProvider,
      Provider<ResourceHelper> utilsProvider, Provider<ItemCallback> dateUtilsProvider,
      Provider<Analytics> configProvider) {
    // Only stores the providers without calling them, so no dependency is resolved until get()
    // runs; the constructor itself never fails on what the providers would return.
    this.presenterProvider = presenterProvider;
    this.useCaseProvider = useCaseProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.utilsProvider = utilsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.configProvider = configProvider;
  }

  public static LegalConsentPresenterImplFactory create(Provider<LegalConsentModel> presenterProvider,
      Provider<SetLegalUseCase> useCaseProvider, Provider<ErrorHandler> errorMapperProvider,
      Provider<ResourceHelper> utilsProvider, Provider<ItemCallback> dateUtilsProvider,
      Provider<Analytics> configProvider) {
    // The parameters go through in unchanged order, so a caller mixing up two providers of
    // different types gets a compile error, but the field names give no help in spotting it.
    return new LegalConsentPresenterImplFactory(presenterProvider, useCaseProvider, errorMapperProvider, utilsProvider, dateUtilsProvider, configProvider);
  }

  /**
   * The argument order must match LegalConsentPresenterImpl's constructor.
   */
  public static LegalConsentPresenterImpl newInstance(LegalConsentModel model,
      SetLegalUseCase setLegalUseCase, ErrorHandler errorMessageFactory,
      ResourceHelper resourceProvider, ItemCallback webViewLauncher, Analytics analytics) {
    return new LegalConsentPresenterImpl(model, setLegalUseCase, errorMessageFactory, resourceProvider, webViewLauncher, analytics);
  }

  @Override
  public LegalConsentPresenterImpl get() {
    // Java evaluates arguments left to right, so each provider is called once per get(), in field
    // order; whether two presenters share a dependency depends only on what that provider returns
    // on each call.
    return newInstance(presenterProvider.get(), useCaseProvider.get(), errorMapperProvider.get(), utilsProvider.get(), dateUtilsProvider.get(), configProvider.get());
  }
}
