package com.evdara.di.factory;

import com.evdara.f.d.query.detail.StringLookupQuery;
import com.evdara.billing.UserRepository;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Supplies a StringLookupQuery from ConfirmationModule.provideFacebookConfirmationUseCase. No
 * instance is kept, so each get() asks all three providers again.
 */
public final class PriceBreakdownFactory implements h.a.a {
  private final h.a.a<UserRepository> daoProvider;

  private final h.a.a<EventStreamProvider> eventStreamProvider;

  private final h.a.a<EventStreamSource> eventStreamSourceProvider;

  private final ConfirmationModule module;

  public PriceBreakdownFactory(ConfirmationModule module,
      h.a.a<UserRepository> daoProvider,
      h.a.a<EventStreamProvider> eventStreamProvider,
      h.a.a<EventStreamSource> eventStreamSourceProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.eventStreamProvider = eventStreamProvider;
    this.eventStreamSourceProvider = eventStreamSourceProvider;
  }

  @Override
  public StringLookupQuery get() {
    // Arguments are evaluated left to right, so the UserRepository provider is asked before the
    // stream providers.
    return proxyProvidePriceBreakdown(module, daoProvider.get(), eventStreamProvider.get(), eventStreamSourceProvider.get());
  }

  public static PriceBreakdownFactory create(ConfirmationModule module,
      h.a.a<UserRepository> daoProvider,
      h.a.a<EventStreamProvider> eventStreamProvider,
      h.a.a<EventStreamSource> eventStreamSourceProvider) {
    return new PriceBreakdownFactory(module, daoProvider, eventStreamProvider, eventStreamSourceProvider);
  }

  /**
   * The parameter types all differ, so swapped arguments fail to compile. The module's result goes
   * through e.b.b_2.d before it is returned.
   */
  public static StringLookupQuery proxyProvidePriceBreakdown(ConfirmationModule instance,
      UserRepository dao, EventStreamProvider eventStreamProvider,
      EventStreamSource eventStreamSource) {
    return e.b.b_2.d(instance.provideFacebookConfirmationUseCase(dao, eventStreamProvider, eventStreamSource));
  }
}
