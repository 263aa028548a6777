package com.evdara.di.factory;

import com.evdara.data.repository.api.PremiumActionDataSource;
import com.evdara.f.d.providers.UpdatePurchaseIntentStatusUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Supplies an UpdatePurchaseIntentStatusUseCase from
 * PurchaseModule.provideRecordPurchaseIntentStatus. Nothing is cached, so each get() rebuilds from
 * fresh provider values.
 */
public final class PaymentSummaryFactory implements h.a.a {
  private final h.a.a<PremiumActionDataSource> dataSourceProvider;

  private final h.a.a<EventStreamProvider> eventStreamProvider;

  private final h.a.a<EventStreamSource> eventStreamSourceProvider;

  private final PurchaseModule module;

  /**
   * References are stored unchecked. A null provider only fails when get() calls it.
   */
  public PaymentSummaryFactory(PurchaseModule module,
      h.a.a<PremiumActionDataSource> dataSourceProvider,
      h.a.a<EventStreamProvider> eventStreamProvider,
      h.a.a<EventStreamSource> eventStreamSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.eventStreamProvider = eventStreamProvider;
    this.eventStreamSourceProvider = eventStreamSourceProvider;
  }

  @Override
  public UpdatePurchaseIntentStatusUseCase get() {
    // The data source provider is asked first, then the two stream providers, following Java's
    // left-to-right argument evaluation.
    return proxyProvidePaymentSummary(module, dataSourceProvider.get(), eventStreamProvider.get(), eventStreamSourceProvider.get());
  }

  public static PaymentSummaryFactory create(PurchaseModule module,
      h.a.a<PremiumActionDataSource> dataSourceProvider,
      h.a.a<EventStreamProvider> eventStreamProvider,
      h.a.a<EventStreamSource> eventStreamSourceProvider) {
    return new PaymentSummaryFactory(module, dataSourceProvider, eventStreamProvider, eventStreamSourceProvider);
  }

  /**
   * Static form for callers already holding the dependencies. The module's result goes through
   * e.b.b_2.d before callers receive it.
   */
  public static UpdatePurchaseIntentStatusUseCase proxyProvidePaymentSummary(PurchaseModule instance,
      PremiumActionDataSource dataSource, EventStreamProvider eventStreamProvider,
      EventStreamSource eventStreamSource) {
    return e.b.b_2.d(instance.provideRecordPurchaseIntentStatus(dataSource, eventStreamProvider, eventStreamSource));
  }
}
