/*
 * Builds BoostingUpsellPresenter objects from nine javax.inject.Provider values. On each get()
 * call, one value is pulled from every provider and passed to newPresenter, which constructs an
 * UpsellPresenter. Wiring follows position and type, not field names: trackerProvider gives
 * GetPremiumCategoryUseCase, sessionProvider BillingRepository, settingsProvider ModuleNavigator,
 * analyticsProvider ErrorHandler, featureFlagsProvider ResourceHelper, pricingProvider
 * AppPreferences and billingProvider Analytics.
 */
package com.evdara.feature.boosting.presentation.upsell;

import com.evdara.analytics.Analytics;
import com.evdara.billing.BillingRepository;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.domain.usecase.premium.GetPremiumCategoryUseCase;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.error.ErrorHandler;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

public final class BoostingUpsellPresenterFactory implements Provider<BoostingUpsellPresenter> {
  private final Provider<BoostingUpsellState> modelProvider;

  private final Provider<GetPremiumCategoryUseCase> trackerProvider;

  private final Provider<BillingRepository> sessionProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<ModuleNavigator> settingsProvider;

  private final Provider<ErrorHandler> analyticsProvider;

  private final Provider<ResourceHelper> featureFlagsProvider;

  private final Provider<AppPreferences> pricingProvider;

  private final Provider<Analytics> billingProvider;

  /**
   * No null checks are made here. A null provider only surfaces as a NullPointerException when
   * get() calls it.
   */
  public BoostingUpsellPresenterFactory(Provider<BoostingUpsellState> modelProvider,
      Provider<GetPremiumCategoryUseCase> trackerProvider,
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
   * Equivalent to calling the constructor directly.
   */
  public static BoostingUpsellPresenterFactory create(Provider<BoostingUpsellState> modelProvider,
      Provider<GetPremiumCategoryUseCase> trackerProvider,
      Provider<BillingRepository> sessionProvider, Provider<ScreenNavigator> navigatorProvider,
      Provider<ModuleNavigator> settingsProvider, Provider<ErrorHandler> analyticsProvider,
      Provider<ResourceHelper> featureFlagsProvider, Provider<AppPreferences> pricingProvider,
      Provider<Analytics> billingProvider) {
    return new BoostingUpsellPresenterFactory(modelProvider, trackerProvider, sessionProvider, navigatorProvider, settingsProvider, analyticsProvider, featureFlagsProvider, pricingProvider, billingProvider);
  }

  public static BoostingUpsellPresenter newPresenter(BoostingUpsellState model,
      GetPremiumCategoryUseCase getPremiumCategoryUseCase, BillingRepository billingRepository,
      ScreenNavigator screenNavigator, ModuleNavigator moduleNavigator,
      ErrorHandler errorHandler, ResourceHelper resourceHelper, AppPreferences appPreferences,
      Analytics analytics) {
    // The concrete object is an UpsellPresenter returned as BoostingUpsellPresenter, so get() and
    // its callers see only the BoostingUpsellPresenter type. The parameters must stay in the same
    // order as the UpsellPresenter constructor.
    return new UpsellPresenter(model, getPremiumCategoryUseCase, billingRepository, screenNavigator, moduleNavigator, errorHandler, resourceHelper, appPreferences, analytics);
  }

  @Override
  public BoostingUpsellPresenter get() {
    // Arguments are evaluated left to right, so modelProvider.get() runs first and
    // billingProvider.get() last, with one call per provider for each presenter. If modelProvider
    // is a BoostingUpsellModelFactory, every presenter gets a new BoostingUpsellState.
    return newPresenter(modelProvider.get(), trackerProvider.get(), sessionProvider.get(), navigatorProvider.get(), settingsProvider.get(), analyticsProvider.get(), featureFlagsProvider.get(), pricingProvider.get(), billingProvider.get());
  }
}
