package com.evdara.di.factory;

import com.evdara.f.d.account.EmailChangeTask;
import com.evdara.billing.UserRepository;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Supplies an EmailChangeTask from AccountModule.newLoginSession. Each get() asks all three
 * providers again and calls the module again, because nothing is cached.
 */
public final class ExpenseRecordFactory implements h.a.a {
  private final h.a.a<UserRepository> sessionProvider;

  private final h.a.a<EventStreamProvider> eventStreamProvider;

  private final h.a.a<EventStreamSource> eventStreamSourceProvider;

  private final AccountModule module;

  public ExpenseRecordFactory(AccountModule module,
      h.a.a<UserRepository> sessionProvider,
      h.a.a<EventStreamProvider> eventStreamProvider,
      h.a.a<EventStreamSource> eventStreamSourceProvider) {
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

  public static ExpenseRecordFactory create(AccountModule module,
      h.a.a<UserRepository> sessionProvider,
      h.a.a<EventStreamProvider> eventStreamProvider,
      h.a.a<EventStreamSource> eventStreamSourceProvider) {
    return new ExpenseRecordFactory(module, sessionProvider, eventStreamProvider, eventStreamSourceProvider);
  }

  /**
   * Argument types are all distinct, so the compiler rejects a reorder. The module's result goes
   * through e.b.b_2.d before it is returned.
   */
  public static EmailChangeTask proxyProvideExpenseRecord(AccountModule instance,
      UserRepository session, EventStreamProvider eventStreamProvider,
      EventStreamSource eventStreamSource) {
    return e.b.b_2.d(instance.newLoginSession(session, eventStreamProvider, eventStreamSource));
  }
}
