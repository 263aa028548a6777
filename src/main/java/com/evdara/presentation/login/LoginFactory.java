package com.evdara.presentation.login;

import com.evdara.domain.onboarding.SetOnBoardingTipValueUseCase;

import h.a.a;

/**
 * Builds a new LoginPresenterImpl on every get(), taking a fresh use case from the provider;
 * nothing is cached.
 */
public final class LoginFactory implements a<LoginPresenterImpl> {
  private final a<SetOnBoardingTipValueUseCase> useCaseProvider;

  public LoginFactory(a<SetOnBoardingTipValueUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static LoginFactory create(a<SetOnBoardingTipValueUseCase> useCaseProvider) {
    return new LoginFactory(useCaseProvider);
  }

  /**
   * Static entry point that builds the presenter directly from a use case that is already
   * available.
   */
  public static LoginPresenterImpl newLoginRepository(SetOnBoardingTipValueUseCase sessionManager) {
    return new LoginPresenterImpl(sessionManager);
  }

  @Override
  public LoginPresenterImpl get() {
    return newLoginRepository(useCaseProvider.get());
  }
}
