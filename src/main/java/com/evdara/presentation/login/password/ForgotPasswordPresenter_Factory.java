/*
 * Supplies ForgotPasswordPresenter instances for the dependency graph, taking the task and error
 * handler from the two providers it holds.
 */
package com.evdara.presentation.login.password;

import com.evdara.error.ErrorHandler;
import com.evdara.domain.usecase.account.EmailChangeTask;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Provider {
  private final Provider<EmailChangeTask> userRepositoryProvider;

  private final Provider<ErrorHandler> errorMapperProvider;

  public ForgotPasswordPresenter_Factory(
      Provider<EmailChangeTask> userRepositoryProvider,
      Provider<ErrorHandler> errorMapperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    // Each get() builds a new presenter and asks both providers again; nothing is cached here.
    return newInstance(userRepositoryProvider.get(), errorMapperProvider.get());
  }

  public static ForgotPasswordPresenter_Factory create(
      Provider<EmailChangeTask> userRepositoryProvider,
      Provider<ErrorHandler> errorMapperProvider) {
    return new ForgotPasswordPresenter_Factory(userRepositoryProvider, errorMapperProvider);
  }

  /**
   * A static entry point for direct construction; it can reach the package-private constructor
   * because it is in the same package.
   */
  public static ForgotPasswordPresenter newInstance(EmailChangeTask repository,
      ErrorHandler errorMapper) {
    return new ForgotPasswordPresenter(repository, errorMapper);
  }
}
