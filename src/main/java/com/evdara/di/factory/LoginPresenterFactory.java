/*
 * Assembles a LogInPresenter from eight injected dependencies by way of
 * LoginModuleFactory.newLoginPresenter. The constructor and create store one Provider per
 * dependency. get() resolves all eight in a fixed order and forwards them by position to the
 * static provideLoginPresenter, which rejects a null presenter. Each get() asks every provider
 * again, so any sharing of instances comes from those providers and not from this class.
 */
package com.evdara.di.factory;

import com.evdara.error.ErrorHandler;
import com.evdara.common.utils.VersionComparator;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.domain.onboarding.GetOnBoardingTipValueUseCase;
import com.evdara.domain.usecase.account.AccountCheckTask;
import com.evdara.domain.usecase.account.AccountUpdateTask;
import com.evdara.domain.usecase.account.LogoutTask;
import com.evdara.domain.usecase.account.UserSignInUseCase;
import com.evdara.presentation.login.LogInPresenter;

public final class LoginPresenterFactory implements javax.inject.Provider {
  private final LoginModuleFactory module;

  /**
   * Feeds the LogoutTask passed as disposable. Each field is paired with a parameter by its
   * position in get(), not by name.
   */
  private final javax.inject.Provider<com.evdara.domain.usecase.account.LogoutTask> credentialsProvider;

  private final javax.inject.Provider<com.evdara.domain.usecase.account.AccountCheckTask> tokenProvider;

  private final javax.inject.Provider<com.evdara.domain.usecase.account.AccountUpdateTask> sessionProvider;

  private final javax.inject.Provider<com.evdara.domain.usecase.account.UserSignInUseCase> accountProvider;

  private final javax.inject.Provider<com.evdara.common.utils.VersionComparator> utilsProvider;

  /**
   * Supplies the ErrorHandler that reaches newLoginPresenter as accountStore, sixth in the
   * argument list.
   */
  private final javax.inject.Provider<com.evdara.error.ErrorHandler> configProvider;

  private final javax.inject.Provider<com.evdara.domain.onboarding.GetOnBoardingTipValueUseCase> analyticsProvider;

  private final javax.inject.Provider<com.evdara.data.behavior.FeatureFlagManager> trackerProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until get(), so building the factory
   * creates no dependency.
   */
  public LoginPresenterFactory(LoginModuleFactory module,
      javax.inject.Provider<com.evdara.domain.usecase.account.LogoutTask> credentialsProvider,
      javax.inject.Provider<com.evdara.domain.usecase.account.AccountCheckTask> tokenProvider,
      javax.inject.Provider<com.evdara.domain.usecase.account.AccountUpdateTask> sessionProvider,
      javax.inject.Provider<com.evdara.domain.usecase.account.UserSignInUseCase> accountProvider,
      javax.inject.Provider<com.evdara.common.utils.VersionComparator> utilsProvider,
      javax.inject.Provider<com.evdara.error.ErrorHandler> configProvider,
      javax.inject.Provider<com.evdara.domain.onboarding.GetOnBoardingTipValueUseCase> analyticsProvider,
      javax.inject.Provider<com.evdara.data.behavior.FeatureFlagManager> trackerProvider) {
    this.module = module;
    this.credentialsProvider = credentialsProvider;
    this.tokenProvider = tokenProvider;
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
    this.utilsProvider = utilsProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same nine arguments in the same order.
   */
  public static LoginPresenterFactory create(LoginModuleFactory module,
      javax.inject.Provider<com.evdara.domain.usecase.account.LogoutTask> credentialsProvider,
      javax.inject.Provider<com.evdara.domain.usecase.account.AccountCheckTask> tokenProvider,
      javax.inject.Provider<com.evdara.domain.usecase.account.AccountUpdateTask> sessionProvider,
      javax.inject.Provider<com.evdara.domain.usecase.account.UserSignInUseCase> accountProvider,
      javax.inject.Provider<com.evdara.common.utils.VersionComparator> utilsProvider,
      javax.inject.Provider<com.evdara.error.ErrorHandler> configProvider,
      javax.inject.Provider<com.evdara.domain.onboarding.GetOnBoardingTipValueUseCase> analyticsProvider,
      javax.inject.Provider<com.evdara.data.behavior.FeatureFlagManager> trackerProvider) {
    return new LoginPresenterFactory(module, credentialsProvider, tokenProvider, sessionProvider, accountProvider, utilsProvider, configProvider, analyticsProvider, trackerProvider);
  }

  /**
   * Parameter order is the contract: LogoutTask, AccountCheckTask, AccountUpdateTask,
   * UserSignInUseCase, VersionComparator, ErrorHandler, GetOnBoardingTipValueUseCase,
   * FeatureFlagManager. They are passed to newLoginPresenter unchanged, and a null return raises a
   * NullPointerException.
   */
  public static LogInPresenter provideLoginPresenter(LoginModuleFactory instance,
      LogoutTask disposable, AccountCheckTask clearToken, AccountUpdateTask loadUser,
      UserSignInUseCase onBoardingTipValue, VersionComparator featureFlagManager,
      ErrorHandler accountStore, GetOnBoardingTipValueUseCase deviceHelper, FeatureFlagManager userStore) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.newLoginPresenter(disposable, clearToken, loadUser, onBoardingTipValue, featureFlagManager, accountStore, deviceHelper, userStore));
  }

  /**
   * Overrides the raw Provider's Object get() with the narrower LogInPresenter return type.
   */
  @Override
  public LogInPresenter get() {
    // Providers are resolved left to right before the module runs. If one provider fails, the call
    // stops before newLoginPresenter is reached and the later providers are not asked.
    return provideLoginPresenter(module, credentialsProvider.get(), tokenProvider.get(), sessionProvider.get(), accountProvider.get(), utilsProvider.get(), configProvider.get(), analyticsProvider.get(), trackerProvider.get());
  }
}
