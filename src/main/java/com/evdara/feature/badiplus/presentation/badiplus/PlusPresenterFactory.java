/*
 * Builds PlusPresenter instances for javax.inject by holding nine Provider fields, one per
 * constructor dependency. Each get() call asks every provider for a value and hands the results to
 * newInstance, which calls the PlusPresenter constructor. The static create and newInstance let
 * callers build the factory, or a presenter from ready-made dependencies, without going through
 * get(). No state is shared between calls apart from the providers themselves.
 */
package com.evdara.feature.badiplus.presentation.badiplus;

import com.evdara.boosting.injection.CapabilityUseCase;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.billing.BillingRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

public final class PlusPresenterFactory implements Provider<PlusPresenter> {
  private final Provider<BadiPlusModel> presenterProvider;

  private final Provider<CapabilityUseCase> stateProvider;

  private final Provider<BillingRepository> contextProvider;

  private final Provider<ScreenNavigator> routerProvider;

  private final Provider<ModuleNavigator> sessionProvider;

  private final Provider<ErrorHandler> analyticsProvider;

  private final Provider<AppPreferences> trackerProvider;

  private final Provider<Analytics> navigatorProvider;

  private final Provider<ResourceHelper> utilsProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get() runs, so building the
   * factory creates no dependencies.
   */
  public PlusPresenterFactory(Provider<BadiPlusModel> presenterProvider,
      Provider<CapabilityUseCase> stateProvider, Provider<BillingRepository> contextProvider,
      Provider<ScreenNavigator> routerProvider, Provider<ModuleNavigator> sessionProvider,
      Provider<ErrorHandler> analyticsProvider, Provider<AppPreferences> trackerProvider,
      Provider<Analytics> navigatorProvider, Provider<ResourceHelper> utilsProvider) {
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

  /**
   * Static twin of the constructor, giving generated or wiring code one call that returns a
   * configured factory.
   */
  public static PlusPresenterFactory create(Provider<BadiPlusModel> presenterProvider,
      Provider<CapabilityUseCase> stateProvider, Provider<BillingRepository> contextProvider,
      Provider<ScreenNavigator> routerProvider, Provider<ModuleNavigator> sessionProvider,
      Provider<ErrorHandler> analyticsProvider, Provider<AppPreferences> trackerProvider,
      Provider<Analytics> navigatorProvider, Provider<ResourceHelper> utilsProvider) {
    return new PlusPresenterFactory(presenterProvider, stateProvider, contextProvider, routerProvider, sessionProvider, analyticsProvider, trackerProvider, navigatorProvider, utilsProvider);
  }

  /**
   * Builds a presenter straight from resolved dependencies; the arguments go to the PlusPresenter
   * constructor in the same order they are received.
   */
  public static PlusPresenter newInstance(BadiPlusModel model, CapabilityUseCase state,
      BillingRepository context, ScreenNavigator router, ModuleNavigator session,
      ErrorHandler analytics, AppPreferences tracker, Analytics navigator, ResourceHelper utils) {
    return new PlusPresenter(model, state, context, router, session, analytics, tracker, navigator, utils);
  }

  @Override
  public PlusPresenter get() {
    // Each call constructs a new PlusPresenter, so a caller that needs one shared presenter must
    // keep the result. The providers are called in field order, so that is also the order in which
    // any of them that build new objects will run.
    return newInstance(presenterProvider.get(), stateProvider.get(), contextProvider.get(), routerProvider.get(), sessionProvider.get(), analyticsProvider.get(), trackerProvider.get(), navigatorProvider.get(), utilsProvider.get());
  }
}
