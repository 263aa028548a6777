/*
 * javax.inject Provider for SignInPresenter that holds providers for its three dependencies and
 * builds a presenter from them on each get call. create wraps the providers, while newInstance
 * builds directly from ready values.
 */
package com.evdara.presentation.login.signin;

import javax.inject.Provider;

import com.evdara.error.ErrorHandler;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.domain.usecase.account.UserSignInUseCase;

public final class SignInPresenterFactory implements Provider {
  private final Provider<UserSignInUseCase> loginUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<FeatureFlagManager> sessionManagerProvider;

  public SignInPresenterFactory(Provider<UserSignInUseCase> loginUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<FeatureFlagManager> sessionManagerProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static SignInPresenterFactory create(Provider<UserSignInUseCase> loginUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<FeatureFlagManager> sessionManagerProvider) {
    return new SignInPresenterFactory(loginUseCaseProvider, errorHandlerProvider, sessionManagerProvider);
  }

  public static SignInPresenter newInstance(UserSignInUseCase loginUseCase,
      ErrorHandler errorHandler, FeatureFlagManager sessionManager) {
    return new SignInPresenter(loginUseCase, errorHandler, sessionManager);
  }

  @Override
  public SignInPresenter get() {
    // Each call asks all three providers again and caches nothing, e.g. two get calls give two
    // separate presenters.
    return newInstance(loginUseCaseProvider.get(), errorHandlerProvider.get(), sessionManagerProvider.get());
  }
}
