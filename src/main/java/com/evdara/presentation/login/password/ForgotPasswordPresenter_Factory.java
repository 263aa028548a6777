package com.evdara.presentation.login.password;

import com.evdara.error.ErrorHandler;
import com.evdara.f.d.account.EmailChangeTask;

import h.a.a;

/**
 * Builds a presenter from the two providers.
 */
public final class ForgotPasswordPresenter_Factory implements a {
  private final a<EmailChangeTask> userRepositoryProvider;

  private final a<ErrorHandler> errorMapperProvider;

  public ForgotPasswordPresenter_Factory(
      a<EmailChangeTask> userRepositoryProvider,
      a<ErrorHandler> errorMapperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  /**
   * Every call makes a new presenter with fresh dependencies; nothing is cached here.
   */
  @Override
  public ForgotPasswordPresenter get() {
    return newInstance(userRepositoryProvider.get(), errorMapperProvider.get());
  }

  public static ForgotPasswordPresenter_Factory create(
      a<EmailChangeTask> userRepositoryProvider,
      a<ErrorHandler> errorMapperProvider) {
    return new ForgotPasswordPresenter_Factory(userRepositoryProvider, errorMapperProvider);
  }

  /**
   * The presenter's constructor is package-private, so this public method is how code outside the
   * package creates one.
   */
  public static ForgotPasswordPresenter newInstance(EmailChangeTask repository,
      ErrorHandler errorMapper) {
    return new ForgotPasswordPresenter(repository, errorMapper);
  }
}
