/*
 * Builds ResponseVisitPresenter objects from seven providers, including RespondToVisit, GetVisit,
 * FeatureFlagManager and FeatureModuleInstaller. The providers are stored untouched at
 * construction. get() draws one value from each, in declared order, and newInstance passes the
 * seven values to the presenter constructor in that same order.
 */
package com.evdara.presentation.visit;

import com.evdara.common.utils.ResourceHelper;
import com.evdara.error.ErrorHandler;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.domain.usecase.connection.GetVisit;
import com.evdara.domain.usecase.connection.RespondToVisit;
import com.evdara.featuremodule.FeatureModuleInstaller;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

public final class VisitHelperFactory implements Provider<ResponseVisitPresenter> {
  private final Provider<RespondToVisit> gatewayProvider;

  private final Provider<ErrorHandler> contextProvider;

  private final Provider<GetVisit> storeProvider;

  private final Provider<ScreenNavigator> userProvider;

  /**
   * Supplies the FeatureFlagManager passed fifth to the presenter.
   */
  private final Provider<FeatureFlagManager> cacheProvider;

  /**
   * Supplies the FeatureModuleInstaller passed sixth to the presenter.
   */
  private final Provider<FeatureModuleInstaller> clockProvider;

  private final Provider<ResourceHelper> utilsProvider;

  /**
   * This parameter order fixes the order in which get() queries the providers, beginning with
   * gatewayProvider and ending with utilsProvider.
   */
  public VisitHelperFactory(Provider<RespondToVisit> gatewayProvider,
                            Provider<ErrorHandler> contextProvider,
                            Provider<GetVisit> storeProvider,
                            Provider<ScreenNavigator> userProvider,
                            Provider<FeatureFlagManager> cacheProvider,
                            Provider<FeatureModuleInstaller> clockProvider,
                            Provider<ResourceHelper> utilsProvider) {
    this.gatewayProvider = gatewayProvider;
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.userProvider = userProvider;
    this.cacheProvider = cacheProvider;
    this.clockProvider = clockProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ResponseVisitPresenter get() {
    // Each call fetches all seven values again from the providers. A failure in one provider stops
    // the rest, and no presenter is built.
    return newInstance(gatewayProvider.get(), contextProvider.get(), storeProvider.get(), userProvider.get(), cacheProvider.get(), clockProvider.get(), utilsProvider.get());
  }

  public static VisitHelperFactory create(
      Provider<RespondToVisit> gatewayProvider,
      Provider<ErrorHandler> contextProvider,
      Provider<GetVisit> storeProvider,
      Provider<ScreenNavigator> userProvider,
      Provider<FeatureFlagManager> cacheProvider,
      Provider<FeatureModuleInstaller> clockProvider,
      Provider<ResourceHelper> utilsProvider) {
    // Static counterpart of the constructor, returning a new factory that keeps the same provider
    // references.
    return new VisitHelperFactory(gatewayProvider, contextProvider, storeProvider, userProvider, cacheProvider, clockProvider, utilsProvider);
  }

  /**
   * The order here differs from BookingVisitPresenterFactory. It must match the ResponseVisitPresenter
   * constructor, starting with RespondToVisit.
   */
  public static ResponseVisitPresenter newInstance(RespondToVisit gateway,
                                                   ErrorHandler context,
                                                   GetVisit store,
                                                   ScreenNavigator user,
                                                   FeatureFlagManager cache,
                                                   FeatureModuleInstaller clock,
                                                   ResourceHelper utils) {
    // Arguments reach the constructor exactly as received, null included, since nothing here
    // checks them.
    return new ResponseVisitPresenter(gateway, context, store, user, cache, clock, utils);
  }
}
