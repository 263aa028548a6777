/*
 * Builds BoostingStandalonePresenter objects from nine javax.inject.Provider values. The
 * constructor or create() keeps the providers, and each get() takes one value from every provider
 * and passes them to newPresenter, which calls the presenter constructor. Providers are matched to
 * parameters by position and type, not by field name: trackerProvider supplies
 * PremiumBoostingUseCase, sessionProvider BillingRepository, settingsProvider ModuleNavigator,
 * analyticsProvider ErrorHandler, featureFlagsProvider ResourceHelper, pricingProvider
 * AppPreferences and billingProvider Analytics.
 */
package com.evdara.feature.boosting.presentation.standalone;

import com.evdara.analytics.Analytics;
import com.evdara.billing.BillingRepository;
import com.evdara.boosting.usecase.PremiumBoostingUseCase;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.error.ErrorHandler;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

public final class BoostingStandalonePresenterFactory implements Provider<BoostingStandalonePresenter> {
  private final Provider<BoostingStandaloneModel> modelProvider;

  private final Provider<PremiumBoostingUseCase> trackerProvider;

  private final Provider<BillingRepository> sessionProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<ModuleNavigator> settingsProvider;

  private final Provider<ErrorHandler> analyticsProvider;

  private final Provider<ResourceHelper> featureFlagsProvider;

  private final Provider<AppPreferences> pricingProvider;

  private final Provider<Analytics> billingProvider;

  /**
   * Providers are stored without null checks, so a null provider fails with a NullPointerException
   * only when get() reaches it, not here.
   */
  public BoostingStandalonePresenterFactory(Provider<BoostingStandaloneModel> modelProvider,
      Provider<PremiumBoostingUseCase> trackerProvider,
      Provider<BillingRepository> sessionProvider,
      Provider<ScreenNavigator> navigatorProvider, Provider<ModuleNavigator> settingsProvider,
      Provider<ErrorHandler> analyticsProvider, Provider<ResourceHelper> featureFlagsProvider,
      Provider<AppPreferences> pricingProvider, Provider<Analytics> billingProvider) {
    this.modelProvider = modelProvider;
    this.trackerProvider = trackerProvider;
    this.sessionProvider = sessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.pricingProvider = pricingProvider;
    this.billingProvider = billingProvider;
  }

  /**
   * Gives the same result as the constructor and only adds a static entry point.
   */
  public static BoostingStandalonePresenterFactory create(
      Provider<BoostingStandaloneModel> modelProvider,
      Provider<PremiumBoostingUseCase> trackerProvider,
      Provider<BillingRepository> sessionProvider, Provider<ScreenNavigator> navigatorProvider,
      Provider<ModuleNavigator> settingsProvider, Provider<ErrorHandler> analyticsProvider,
      Provider<ResourceHelper> featureFlagsProvider, Provider<AppPreferences> pricingProvider,
      Provider<Analytics> billingProvider) {
    return new BoostingStandalonePresenterFactory(modelProvider, trackerProvider, sessionProvider, navigatorProvider, settingsProvider, analyticsProvider, featureFlagsProvider, pricingProvider, billingProvider);
  }

  /**
   * Builds a presenter from ready values, with no providers involved, in the same nine-slot order
   * that get() uses.
   */
  public static BoostingStandalonePresenter newPresenter(BoostingStandaloneModel model,
      PremiumBoostingUseCase premiumBoostingUseCase, BillingRepository billingRepository,
      ScreenNavigator screenNavigator, ModuleNavigator moduleNavigator,
      ErrorHandler errorHandler, com.evdara.common.utils.ResourceHelper resourceHelper,
      AppPreferences appPreferences, Analytics analytics) {
    return new BoostingStandalonePresenter(model, premiumBoostingUseCase, billingRepository, screenNavigator, moduleNavigator, errorHandler, resourceHelper, appPreferences, analytics);
  }

  @Override
  public BoostingStandalonePresenter get() {
    // Java evaluates arguments left to right, so modelProvider.get() runs first and
    // billingProvider.get() last, with one call to each provider per presenter. Whether a value is
    // shared between presenters depends on the provider that was passed in. If modelProvider is a
    // BoostingStandaloneModelFactory, each presenter gets its own new model.
    return newPresenter(modelProvider.get(), trackerProvider.get(), sessionProvider.get(), navigatorProvider.get(), settingsProvider.get(), analyticsProvider.get(), featureFlagsProvider.get(), pricingProvider.get(), billingProvider.get());
  }
}
