/*
 * Assembles a PhoneVerifyPresenter from five query objects, a BuildVersionChecker, a Clock and an
 * ErrorHandler via ProfileUseCaseModule.provideVerifyPhonePresenter. Each constructor parameter
 * maps by position to one field and then to one slot of the module call. get() resolves the
 * providers in that order and hands the values to the static provideVerifyNavigation, which makes
 * the call and the null check. When changing the order, check it against the declared types: each
 * slot has its own type, so swapping two providers shows up as a type error as long as those types
 * are unrelated.
 */
package com.evdara.di.factory;

import com.evdara.error.ErrorHandler;
import com.evdara.common.utils.BuildVersionChecker;
import com.evdara.common.utils.Clock;
import com.evdara.domain.usecase.query.detail.CountQuery;
import com.evdara.domain.usecase.query.detail.CurrentUserQuery;
import com.evdara.domain.usecase.query.detail.IdCountQuery;
import com.evdara.domain.usecase.query.detail.ItemQuery;
import com.evdara.domain.usecase.query.detail.StringListQuery;
import com.evdara.presentation.profile.verify.PhoneVerifyPresenter;

/**
 * Eight providers feed provideVerifyPhonePresenter. Every get() resolves all of them and calls the
 * module once, caching nothing.
 */
public final class PhoneVerifyPresenterFactory implements javax.inject.Provider {
  /**
   * The same module instance serves every get(); the factory adds no caching, so repeated calls
   * yield whatever the module builds each time.
   */
  private final ProfileUseCaseModule module;

  /**
   * Feeds the first slot, a CurrentUserQuery; the fields from here to configProvider follow the
   * module's parameter order one to one.
   */
  private final javax.inject.Provider<com.evdara.domain.usecase.query.detail.CurrentUserQuery> navigationProvider;

  private final javax.inject.Provider<com.evdara.domain.usecase.query.detail.ItemQuery> stateProvider;

  private final javax.inject.Provider<com.evdara.domain.usecase.query.detail.StringListQuery> eventProvider;

  private final javax.inject.Provider<com.evdara.domain.usecase.query.detail.CountQuery> routeProvider;

  private final javax.inject.Provider<com.evdara.domain.usecase.query.detail.IdCountQuery> profileProvider;

  private final javax.inject.Provider<com.evdara.common.utils.BuildVersionChecker> utilsProvider;

  /**
   * The Clock goes in the seventh slot, and the ErrorHandler from configProvider in the eighth and
   * last.
   */
  private final javax.inject.Provider<com.evdara.common.utils.Clock> contextProvider;

  private final javax.inject.Provider<com.evdara.error.ErrorHandler> configProvider;

  /**
   * Only assigns fields; a null module or provider is not rejected here and would fail later
   * inside get().
   */
  public PhoneVerifyPresenterFactory(ProfileUseCaseModule module,
      javax.inject.Provider<com.evdara.domain.usecase.query.detail.CurrentUserQuery> navigationProvider,
      javax.inject.Provider<com.evdara.domain.usecase.query.detail.ItemQuery> stateProvider,
      javax.inject.Provider<com.evdara.domain.usecase.query.detail.StringListQuery> eventProvider,
      javax.inject.Provider<com.evdara.domain.usecase.query.detail.CountQuery> routeProvider,
      javax.inject.Provider<com.evdara.domain.usecase.query.detail.IdCountQuery> profileProvider,
      javax.inject.Provider<com.evdara.common.utils.BuildVersionChecker> utilsProvider,
      javax.inject.Provider<com.evdara.common.utils.Clock> contextProvider,
      javax.inject.Provider<com.evdara.error.ErrorHandler> configProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
    this.stateProvider = stateProvider;
    this.eventProvider = eventProvider;
    this.routeProvider = routeProvider;
    this.profileProvider = profileProvider;
    this.utilsProvider = utilsProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  /**
   * Same effect as the constructor, with identical parameter order.
   */
  public static PhoneVerifyPresenterFactory create(ProfileUseCaseModule module,
      javax.inject.Provider<com.evdara.domain.usecase.query.detail.CurrentUserQuery> navigationProvider,
      javax.inject.Provider<com.evdara.domain.usecase.query.detail.ItemQuery> stateProvider,
      javax.inject.Provider<com.evdara.domain.usecase.query.detail.StringListQuery> eventProvider,
      javax.inject.Provider<com.evdara.domain.usecase.query.detail.CountQuery> routeProvider,
      javax.inject.Provider<com.evdara.domain.usecase.query.detail.IdCountQuery> profileProvider,
      javax.inject.Provider<com.evdara.common.utils.BuildVersionChecker> utilsProvider,
      javax.inject.Provider<com.evdara.common.utils.Clock> contextProvider,
      javax.inject.Provider<com.evdara.error.ErrorHandler> configProvider) {
    return new PhoneVerifyPresenterFactory(module, navigationProvider, stateProvider, eventProvider, routeProvider, profileProvider, utilsProvider, contextProvider, configProvider);
  }

  /**
   * Names such as dataManager, demoUtils, context and userSession do not follow their types. Only
   * argument position counts, and it must match provideVerifyPhonePresenter.
   */
  public static PhoneVerifyPresenter provideVerifyNavigation(ProfileUseCaseModule instance,
      CurrentUserQuery getUserQuery, ItemQuery phoneVerificationStateUseCase,
      StringListQuery userProfileUseCase, CountQuery goalUseCase,
      IdCountQuery dataManager, BuildVersionChecker demoUtils, Clock context,
      ErrorHandler userSession) {
    // Forwards all eight arguments in the order received; if the module returns null,
    // checkNotNullFromProvides throws NullPointerException, so no null presenter is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideVerifyPhonePresenter(getUserQuery, phoneVerificationStateUseCase, userProfileUseCase, goalUseCase, dataManager, demoUtils, context, userSession));
  }

  @Override
  public PhoneVerifyPresenter get() {
    // Resolution runs left to right from navigationProvider to configProvider. If one provider
    // throws, the later ones are never asked and the module is not called.
    return provideVerifyNavigation(module, navigationProvider.get(), stateProvider.get(), eventProvider.get(), routeProvider.get(), profileProvider.get(), utilsProvider.get(), contextProvider.get(), configProvider.get());
  }
}
