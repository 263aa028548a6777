/*
 * Builds SignUpPresenter objects from two providers. The constructor and create only store them;
 * get() queries both and passes the results to newInstance, which calls the presenter's
 * constructor.
 */
package com.evdara.presentation.login.signup;

import javax.inject.Provider;

import com.evdara.error.ErrorHandler;
import com.evdara.domain.usecase.account.UserSignUpUseCase;

public final class SignUpPresenterFactory implements Provider {
  private final Provider<UserSignUpUseCase> useCaseProvider;

  private final Provider<ErrorHandler> errorMapperProvider;

  public SignUpPresenterFactory(Provider<UserSignUpUseCase> useCaseProvider,
      Provider<ErrorHandler> errorMapperProvider) {
    this.useCaseProvider = useCaseProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  public static SignUpPresenterFactory create(Provider<UserSignUpUseCase> useCaseProvider,
      Provider<ErrorHandler> errorMapperProvider) {
    return new SignUpPresenterFactory(useCaseProvider, errorMapperProvider);
  }

  public static SignUpPresenter newInstance(UserSignUpUseCase useCase, ErrorHandler errorMapper) {
    return new SignUpPresenter(useCase, errorMapper);
  }

  @Override
  public SignUpPresenter get() {
    // Each call makes a new presenter, asking both providers again for their values.
    return newInstance(useCaseProvider.get(), errorMapperProvider.get());
  }
}
