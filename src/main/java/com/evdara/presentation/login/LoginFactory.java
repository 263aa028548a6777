/*
 * Provider that builds a LoginPresenterImpl from a SetOnBoardingTipValueUseCase. get() takes the
 * use case from the wrapped provider and constructs a new presenter on each call, and create and
 * newLoginRepository are the static entry points.
 */
package com.evdara.presentation.login;

import com.evdara.domain.onboarding.SetOnBoardingTipValueUseCase;

import javax.inject.Provider;

public final class LoginFactory implements Provider<LoginPresenterImpl> {
  private final Provider<SetOnBoardingTipValueUseCase> useCaseProvider;

  public LoginFactory(Provider<SetOnBoardingTipValueUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static LoginFactory create(Provider<SetOnBoardingTipValueUseCase> useCaseProvider) {
    return new LoginFactory(useCaseProvider);
  }

  public static LoginPresenterImpl newLoginRepository(SetOnBoardingTipValueUseCase sessionManager) {
    return new LoginPresenterImpl(sessionManager);
  }

  @Override
  public LoginPresenterImpl get() {
    return newLoginRepository(useCaseProvider.get());
  }
}
