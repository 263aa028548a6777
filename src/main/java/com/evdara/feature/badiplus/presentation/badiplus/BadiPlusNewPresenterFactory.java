package com.evdara.feature.badiplus.presentation.badiplus;

import com.evdara.boosting.injection.CapabilityUseCase;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.billing.BillingRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.navigation.ScreenNavigator;

import h.a.a;

/**
 * Follows the same pattern as BadiPlusPresenterFactory but with eight providers and no
 * ResourceHelper. Each get() builds a new BadiPlusPresenter2.
 */
public final class BadiPlusNewPresenterFactory implements a<BadiPlusPresenter2> {
  /**
   * Field names do not match the types they supply; presenterProvider supplies the BadiPlusModel.
   */
  private final a<BadiPlusModel> presenterProvider;

  private final a<CapabilityUseCase> stateProvider;

  private final a<BillingRepository> contextProvider;

  private final a<ScreenNavigator> routerProvider;

  private final a<ModuleNavigator> sessionProvider;

  private final a<ErrorHandler> analyticsProvider;

  private final a<AppPreferences> trackerProvider;

  private final a<Analytics> navigatorProvider;

  public BadiPlusNewPresenterFactory(a<BadiPlusModel> presenterProvider,
      a<CapabilityUseCase> stateProvider, a<BillingRepository> contextProvider,
      a<ScreenNavigator> routerProvider, a<ModuleNavigator> sessionProvider,
      a<ErrorHandler> analyticsProvider, a<AppPreferences> trackerProvider,
      a<Analytics> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.stateProvider = stateProvider;
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackerProvider = trackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static BadiPlusNewPresenterFactory create(a<BadiPlusModel> presenterProvider,
      a<CapabilityUseCase> stateProvider, a<BillingRepository> contextProvider,
      a<ScreenNavigator> routerProvider, a<ModuleNavigator> sessionProvider,
      a<ErrorHandler> analyticsProvider, a<AppPreferences> trackerProvider,
      a<Analytics> navigatorProvider) {
    return new BadiPlusNewPresenterFactory(presenterProvider, stateProvider, contextProvider, routerProvider, sessionProvider, analyticsProvider, trackerProvider, navigatorProvider);
  }

  /**
   * The argument order must match the BadiPlusPresenter2 constructor. Keep create, newInstance and
   * get aligned with it.
   */
  public static BadiPlusPresenter2 newInstance(BadiPlusModel model, CapabilityUseCase state,
      BillingRepository context, ScreenNavigator router, ModuleNavigator session,
      ErrorHandler analytics, AppPreferences tracker, Analytics navigator) {
    return new BadiPlusPresenter2(model, state, context, router, session, analytics, tracker, navigator);
  }

  @Override
  public BadiPlusPresenter2 get() {
    // Providers are asked left to right, so a provider that throws stops construction before the
    // later ones are read.
    return newInstance(presenterProvider.get(), stateProvider.get(), contextProvider.get(), routerProvider.get(), sessionProvider.get(), analyticsProvider.get(), trackerProvider.get(), navigatorProvider.get());
  }
}
