package com.evdara.di.factory;

import com.evdara.domain.usecase.account.EmailChangeTask;
import com.evdara.billing.UserRepository;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Supplies an EmailChangeTask from LoginModuleFactory.newLoginSession. Each get() asks all three
 * providers again and calls the module again, because nothing is cached.
 */
public final class EmailChangeTaskFactory implements javax.inject.Provider {
  private final javax.inject.Provider<UserRepository> sessionProvider;

  private final javax.inject.Provider<EventStreamProvider> eventStreamProvider;

  private final javax.inject.Provider<EventStreamSource> eventStreamSourceProvider;

  private final LoginModuleFactory module;

  public EmailChangeTaskFactory(LoginModuleFactory module,
      javax.inject.Provider<UserRepository> sessionProvider,
      javax.inject.Provider<EventStreamProvider> eventStreamProvider,
      javax.inject.Provider<EventStreamSource> eventStreamSourceProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.eventStreamProvider = eventStreamProvider;
    this.eventStreamSourceProvider = eventStreamSourceProvider;
  }

  @Override
  public EmailChangeTask get() {
    // Java evaluates these left to right, so the UserRepository provider is asked before the
    // stream providers.
    return proxyProvideExpenseRecord(module, sessionProvider.get(), eventStreamProvider.get(), eventStreamSourceProvider.get());
  }

  public static EmailChangeTaskFactory create(LoginModuleFactory module,
      javax.inject.Provider<UserRepository> sessionProvider,
      javax.inject.Provider<EventStreamProvider> eventStreamProvider,
      javax.inject.Provider<EventStreamSource> eventStreamSourceProvider) {
    return new EmailChangeTaskFactory(module, sessionProvider, eventStreamProvider, eventStreamSourceProvider);
  }

  /**
   * Argument types are all distinct, so the compiler rejects a reorder. The module's result goes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static EmailChangeTask proxyProvideExpenseRecord(LoginModuleFactory instance,
      UserRepository session, EventStreamProvider eventStreamProvider,
      EventStreamSource eventStreamSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.newLoginSession(session, eventStreamProvider, eventStreamSource));
  }
}
