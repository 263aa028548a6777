package com.evdara.feature.badiplus.presentation.badiplus;

import com.evdara.boosting.injection.CapabilityUseCase;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.billing.BillingRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.navigation.ScreenNavigator;

import h.a.a;

/**
 * Builds a PlusPresenter from nine providers. Each get() asks every provider again and returns a
 * new presenter, so the providers passed in decide whether dependencies are shared.
 */
public final class BadiPlusPresenterFactory implements a<PlusPresenter> {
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

  private final a<ResourceHelper> utilsProvider;

  public BadiPlusPresenterFactory(a<BadiPlusModel> presenterProvider,
      a<CapabilityUseCase> stateProvider, a<BillingRepository> contextProvider,
      a<ScreenNavigator> routerProvider, a<ModuleNavigator> sessionProvider,
      a<ErrorHandler> analyticsProvider, a<AppPreferences> trackerProvider,
      a<Analytics> navigatorProvider, a<ResourceHelper> utilsProvider) {
    this.presenterProvider = presenterProvider;
    this.stateProvider = stateProvider;
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackerProvider = trackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.utilsProvider = utilsProvider;
  }

  public static BadiPlusPresenterFactory create(a<BadiPlusModel> presenterProvider,
      a<CapabilityUseCase> stateProvider, a<BillingRepository> contextProvider,
      a<ScreenNavigator> routerProvider, a<ModuleNavigator> sessionProvider,
      a<ErrorHandler> analyticsProvider, a<AppPreferences> trackerProvider,
      a<Analytics> navigatorProvider, a<ResourceHelper> utilsProvider) {
    return new BadiPlusPresenterFactory(presenterProvider, stateProvider, contextProvider, routerProvider, sessionProvider, analyticsProvider, trackerProvider, navigatorProvider, utilsProvider);
  }

  /**
   * Bypasses the providers and passes arguments straight to the constructor in the same order.
   * Keep create, newInstance and get aligned whenever the PlusPresenter constructor changes.
   */
  public static PlusPresenter newInstance(BadiPlusModel model, CapabilityUseCase state,
      BillingRepository context, ScreenNavigator router, ModuleNavigator session,
      ErrorHandler analytics, AppPreferences tracker, Analytics navigator, ResourceHelper utils) {
    return new PlusPresenter(model, state, context, router, session, analytics, tracker, navigator, utils);
  }

  @Override
  public PlusPresenter get() {
    // Java evaluates arguments left to right, so if one provider throws, the providers after it
    // are never asked.
    return newInstance(presenterProvider.get(), stateProvider.get(), contextProvider.get(), routerProvider.get(), sessionProvider.get(), analyticsProvider.get(), trackerProvider.get(), navigatorProvider.get(), utilsProvider.get());
  }
}
