/*
 * Assembles BadiPlusBasePresenterImpl from eight suppliers: its model, the capability use case,
 * billing, the screen and module navigators, error mapping, preferences and analytics. The
 * constructor and create() only store the suppliers. Nothing is resolved until get(), which reads
 * all eight and forwards them by position to newInstance.
 */
package com.evdara.feature.badiplus.presentation.badiplus;

import com.evdara.boosting.injection.CapabilityUseCase;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.billing.BillingRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

/**
 * Follows the same pattern as PlusPresenterFactory but with eight providers and no
 * ResourceHelper. Each get() builds a new BadiPlusBasePresenterImpl.
 */
public final class BadiPlusBasePresenterFactory implements Provider<BadiPlusBasePresenterImpl> {
  /**
   * The fields follow the order of the presenter constructor's parameters. The generic type of
   * each supplier decides which constructor slot it fills.
   */
  private final Provider<BadiPlusModel> presenterProvider;

  private final Provider<CapabilityUseCase> stateProvider;

  private final Provider<BillingRepository> contextProvider;

  private final Provider<ScreenNavigator> routerProvider;

  private final Provider<ModuleNavigator> sessionProvider;

  private final Provider<ErrorHandler> analyticsProvider;

  private final Provider<AppPreferences> trackerProvider;

  private final Provider<Analytics> navigatorProvider;

  public BadiPlusBasePresenterFactory(Provider<BadiPlusModel> presenterProvider,
      Provider<CapabilityUseCase> stateProvider, Provider<BillingRepository> contextProvider,
      Provider<ScreenNavigator> routerProvider, Provider<ModuleNavigator> sessionProvider,
      Provider<ErrorHandler> analyticsProvider, Provider<AppPreferences> trackerProvider,
      Provider<Analytics> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.stateProvider = stateProvider;
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackerProvider = trackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static BadiPlusBasePresenterFactory create(Provider<BadiPlusModel> presenterProvider,
      Provider<CapabilityUseCase> stateProvider, Provider<BillingRepository> contextProvider,
      Provider<ScreenNavigator> routerProvider, Provider<ModuleNavigator> sessionProvider,
      Provider<ErrorHandler> analyticsProvider, Provider<AppPreferences> trackerProvider,
      Provider<Analytics> navigatorProvider) {
    // Passes the suppliers through unchanged and in the same order, so the returned factory
    // behaves exactly like one made with the constructor.
    return new BadiPlusBasePresenterFactory(presenterProvider, stateProvider, contextProvider, routerProvider, sessionProvider, analyticsProvider, trackerProvider, navigatorProvider);
  }

  /**
   * The argument order must match the BadiPlusBasePresenterImpl constructor. Keep create, newInstance and
   * get aligned with it.
   */
  public static BadiPlusBasePresenterImpl newInstance(BadiPlusModel model, CapabilityUseCase state,
      BillingRepository context, ScreenNavigator router, ModuleNavigator session,
      ErrorHandler analytics, AppPreferences tracker, Analytics navigator) {
    // Every argument is forwarded as received. A null argument from Java reaches the Kotlin
    // constructor, whose non-null parameter types make it throw a NullPointerException.
    return new BadiPlusBasePresenterImpl(model, state, context, router, session, analytics, tracker, navigator);
  }

  @Override
  public BadiPlusBasePresenterImpl get() {
    // Each of the eight suppliers is read once per call, and the results are passed in constructor
    // order, so one get() yields one presenter wired to freshly requested dependencies.
    return newInstance(presenterProvider.get(), stateProvider.get(), contextProvider.get(), routerProvider.get(), sessionProvider.get(), analyticsProvider.get(), trackerProvider.get(), navigatorProvider.get());
  }
}
