package com.evdara.presentation.visit;

import com.evdara.common.utils.ResourceHelper;
import com.evdara.error.ErrorHandler;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.f.d.connection.GetVisit;
import com.evdara.f.d.connection.RespondToVisit;
import com.evdara.featuremodule.FeatureModuleInstaller;
import com.evdara.presentation.navigation.ScreenNavigator;

import h.a.a;

/**
 * Builds a new ResponseVisitPresenter on every get() from seven providers.
 */
public final class VisitHelperFactory implements a<ResponseVisitPresenter> {
  private final a<RespondToVisit> gatewayProvider;

  private final a<ErrorHandler> contextProvider;

  private final a<GetVisit> storeProvider;

  private final a<ScreenNavigator> userProvider;

  /**
   * cacheProvider yields a FeatureFlagManager and clockProvider a FeatureModuleInstaller. Neither
   * name describes what it holds.
   */
  private final a<FeatureFlagManager> cacheProvider;

  private final a<FeatureModuleInstaller> clockProvider;

  private final a<ResourceHelper> utilsProvider;

  public VisitHelperFactory(a<RespondToVisit> gatewayProvider,
                            a<ErrorHandler> contextProvider,
                            a<GetVisit> storeProvider,
                            a<ScreenNavigator> userProvider,
                            a<FeatureFlagManager> cacheProvider,
                            a<FeatureModuleInstaller> clockProvider,
                            a<ResourceHelper> utilsProvider) {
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
    // Each provider is asked once per call, in declared order. A throw stops the calls that follow
    // it.
    return newInstance(gatewayProvider.get(), contextProvider.get(), storeProvider.get(), userProvider.get(), cacheProvider.get(), clockProvider.get(), utilsProvider.get());
  }

  /**
   * Wraps the providers without calling any of them.
   */
  public static VisitHelperFactory create(
      a<RespondToVisit> gatewayProvider,
      a<ErrorHandler> contextProvider,
      a<GetVisit> storeProvider,
      a<ScreenNavigator> userProvider,
      a<FeatureFlagManager> cacheProvider,
      a<FeatureModuleInstaller> clockProvider,
      a<ResourceHelper> utilsProvider) {
    return new VisitHelperFactory(gatewayProvider, contextProvider, storeProvider, userProvider, cacheProvider, clockProvider, utilsProvider);
  }

  /**
   * The order here differs from VisitFactory. It must match the ResponseVisitPresenter
   * constructor, starting with RespondToVisit.
   */
  public static ResponseVisitPresenter newInstance(RespondToVisit gateway,
                                                   ErrorHandler context,
                                                   GetVisit store,
                                                   ScreenNavigator user,
                                                   FeatureFlagManager cache,
                                                   FeatureModuleInstaller clock,
                                                   ResourceHelper utils) {
    return new ResponseVisitPresenter(gateway, context, store, user, cache, clock, utils);
  }
}
