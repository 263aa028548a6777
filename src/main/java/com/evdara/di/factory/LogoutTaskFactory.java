/*
 * Produces a LogoutTask by feeding a UserRepository, an EventStreamProvider and an
 * EventStreamSource into LoginModuleFactory.newLoginState. The three providers are stored at
 * construction and read only inside get(), which forwards fresh values to the static
 * provideLoginUseCase. That method makes the module call and the null check, and code that already
 * holds the three values can call it directly.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.billing.UserRepository;
import com.evdara.domain.usecase.account.LogoutTask;

/**
 * Wraps the plain LoginModuleFactory, whose newLoginState builds the LogoutTask.
 */
public final class LogoutTaskFactory implements javax.inject.Provider {
  /**
   * Only its newLoginState method is used by this factory, once per get().
   */
  private final LoginModuleFactory module;

  /**
   * dateProvider supplies the UserRepository, stateProvider the EventStreamProvider and
   * sessionProvider the EventStreamSource.
   */
  private final javax.inject.Provider<UserRepository> dateProvider;

  private final javax.inject.Provider<EventStreamProvider> stateProvider;

  private final javax.inject.Provider<EventStreamSource> sessionProvider;

  public LogoutTaskFactory(LoginModuleFactory module,
      javax.inject.Provider<UserRepository> dateProvider, javax.inject.Provider<EventStreamProvider> stateProvider,
      javax.inject.Provider<EventStreamSource> sessionProvider) {
    this.module = module;
    this.dateProvider = dateProvider;
    this.stateProvider = stateProvider;
    this.sessionProvider = sessionProvider;
  }

  public static LogoutTaskFactory create(LoginModuleFactory module,
      javax.inject.Provider<UserRepository> dateProvider, javax.inject.Provider<EventStreamProvider> stateProvider,
      javax.inject.Provider<EventStreamSource> sessionProvider) {
    return new LogoutTaskFactory(module, dateProvider, stateProvider, sessionProvider);
  }

  public static LogoutTask provideLoginUseCase(LoginModuleFactory module, UserRepository date,
      EventStreamProvider state, EventStreamSource session) {
    // If newLoginState returns null, checkNotNullFromProvides throws NullPointerException instead
    // of handing back null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.newLoginState(date, state, session));
  }

  @Override
  public LogoutTask get() {
    // The order matches newLoginState(UserRepository, EventStreamProvider, EventStreamSource), and
    // all three are resolved again per call.
    return provideLoginUseCase(module, dateProvider.get(), stateProvider.get(), sessionProvider.get());
  }
}
