package com.evdara.di.factory;

import com.evdara.data.repository.api.PremiumActionDataSource;
import com.evdara.f.d.providers.CreatePurchaseIntentUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Supplies a CreatePurchaseIntentUseCase from PurchaseModule.provideRecordPurchaseIntent. Nothing
 * is cached, so each get() rebuilds from fresh provider values.
 */
public final class PaymentMethodFactory2 implements h.a.a {
  private final h.a.a<PremiumActionDataSource> dataSourceProvider;

  private final h.a.a<EventStreamProvider> eventStreamProvider;

  private final h.a.a<EventStreamSource> eventStreamSourceProvider;

  private final PurchaseModule module;

  /**
   * References are stored unchecked. A null provider only fails when get() calls it.
   */
  public PaymentMethodFactory2(PurchaseModule module,
      h.a.a<PremiumActionDataSource> dataSourceProvider,
      h.a.a<EventStreamProvider> eventStreamProvider,
      h.a.a<EventStreamSource> eventStreamSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.eventStreamProvider = eventStreamProvider;
    this.eventStreamSourceProvider = eventStreamSourceProvider;
  }

  @Override
  public CreatePurchaseIntentUseCase get() {
    // The data source provider is asked first, then the event stream provider and the source, in
    // Java's left-to-right order.
    return proxyProvidePaymentMethod(module, dataSourceProvider.get(), eventStreamProvider.get(), eventStreamSourceProvider.get());
  }

  public static PaymentMethodFactory2 create(PurchaseModule module,
      h.a.a<PremiumActionDataSource> dataSourceProvider,
      h.a.a<EventStreamProvider> eventStreamProvider,
      h.a.a<EventStreamSource> eventStreamSourceProvider) {
    return new PaymentMethodFactory2(module, dataSourceProvider, eventStreamProvider, eventStreamSourceProvider);
  }

  /**
   * Static form for callers holding the dependencies. The module's result passes through e.b.b_2.d
   * before it is returned.
   */
  public static CreatePurchaseIntentUseCase proxyProvidePaymentMethod(PurchaseModule instance,
      PremiumActionDataSource dataSource, EventStreamProvider eventStreamProvider,
      EventStreamSource eventStreamSource) {
    return e.b.b_2.d(instance.provideRecordPurchaseIntent(dataSource, eventStreamProvider, eventStreamSource));
  }
}
