/*
 * Builds an UpdatePurchaseIntentStatusUseCase on request. get() takes a PremiumActionDataSource,
 * an EventStreamProvider and an EventStreamSource from their providers. It hands them, with the
 * stored PurchaseModule, to the static proxy, which calls provideRecordPurchaseIntentStatus. No
 * built use case is stored, so each get() triggers three provider lookups and one module call.
 */
package com.evdara.di.factory;

import com.evdara.data.repository.api.PremiumActionDataSource;
import com.evdara.domain.usecase.purchase.UpdatePurchaseIntentStatusUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

public final class PaymentSummaryFactory implements javax.inject.Provider {
  private final javax.inject.Provider<PremiumActionDataSource> dataSourceProvider;

  private final javax.inject.Provider<EventStreamProvider> eventStreamProvider;

  private final javax.inject.Provider<EventStreamSource> eventStreamSourceProvider;

  /**
   * Read only by get(), which passes it to the proxy as the instance to call.
   */
  private final PurchaseModule module;

  public PaymentSummaryFactory(PurchaseModule module,
      javax.inject.Provider<PremiumActionDataSource> dataSourceProvider,
      javax.inject.Provider<EventStreamProvider> eventStreamProvider,
      javax.inject.Provider<EventStreamSource> eventStreamSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.eventStreamProvider = eventStreamProvider;
    this.eventStreamSourceProvider = eventStreamSourceProvider;
  }

  @Override
  public UpdatePurchaseIntentStatusUseCase get() {
    // Left-to-right evaluation fixes the lookup order: data source, then event stream provider,
    // then event stream source. A provider that throws stops the later lookups and the module
    // call.
    return proxyProvidePaymentSummary(module, dataSourceProvider.get(), eventStreamProvider.get(), eventStreamSourceProvider.get());
  }

  public static PaymentSummaryFactory create(PurchaseModule module,
      javax.inject.Provider<PremiumActionDataSource> dataSourceProvider,
      javax.inject.Provider<EventStreamProvider> eventStreamProvider,
      javax.inject.Provider<EventStreamSource> eventStreamSourceProvider) {
    // Same as calling the constructor; no validation or caching happens here.
    return new PaymentSummaryFactory(module, dataSourceProvider, eventStreamProvider, eventStreamSourceProvider);
  }

  /**
   * Static form for callers already holding the dependencies. The module's result goes through
   * Preconditions.checkNotNullFromProvides before callers receive it.
   */
  public static UpdatePurchaseIntentStatusUseCase proxyProvidePaymentSummary(PurchaseModule instance,
      PremiumActionDataSource dataSource, EventStreamProvider eventStreamProvider,
      EventStreamSource eventStreamSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRecordPurchaseIntentStatus(dataSource, eventStreamProvider, eventStreamSource));
  }
}
