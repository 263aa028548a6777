package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.billing.UserRepository;
import com.evdara.f.d.account.LogoutTask;

/**
 * Wraps the plain LoginModuleFactory, whose newLoginState builds the LogoutTask.
 */
public final class LoginUseCaseFactory implements h.a.a {
  private final LoginModuleFactory module;

  /**
   * dateProvider supplies the UserRepository, stateProvider the EventStreamProvider and
   * sessionProvider the EventStreamSource.
   */
  private final h.a.a<UserRepository> dateProvider;

  private final h.a.a<EventStreamProvider> stateProvider;

  private final h.a.a<EventStreamSource> sessionProvider;

  public LoginUseCaseFactory(LoginModuleFactory module,
      h.a.a<UserRepository> dateProvider, h.a.a<EventStreamProvider> stateProvider,
      h.a.a<EventStreamSource> sessionProvider) {
    this.module = module;
    this.dateProvider = dateProvider;
    this.stateProvider = stateProvider;
    this.sessionProvider = sessionProvider;
  }

  public static LoginUseCaseFactory create(LoginModuleFactory module,
      h.a.a<UserRepository> dateProvider, h.a.a<EventStreamProvider> stateProvider,
      h.a.a<EventStreamSource> sessionProvider) {
    return new LoginUseCaseFactory(module, dateProvider, stateProvider, sessionProvider);
  }

  public static LogoutTask provideLoginUseCase(LoginModuleFactory module, UserRepository date,
      EventStreamProvider state, EventStreamSource session) {
    return e.b.b_2.d(module.newLoginState(date, state, session));
  }

  @Override
  public LogoutTask get() {
    // The order matches newLoginState(UserRepository, EventStreamProvider, EventStreamSource), and
    // all three are resolved again per call.
    return provideLoginUseCase(module, dateProvider.get(), stateProvider.get(), sessionProvider.get());
  }
}
