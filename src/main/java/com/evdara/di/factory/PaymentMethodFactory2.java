/*
 * Builds a CreatePurchaseIntentUseCase for a dependency graph. get() gathers a
 * PremiumActionDataSource and the two event-stream objects from their providers. The static proxy
 * then passes them to the stored PurchaseModule's provideRecordPurchaseIntent. The factory keeps
 * only the module and provider references, so each get() yields whatever the module returns for a
 * fresh set of lookups.
 */
package com.evdara.di.factory;

import com.evdara.data.repository.api.PremiumActionDataSource;
import com.evdara.domain.usecase.purchase.CreatePurchaseIntentUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

public final class PaymentMethodFactory2 implements javax.inject.Provider {
  private final javax.inject.Provider<PremiumActionDataSource> dataSourceProvider;

  private final javax.inject.Provider<EventStreamProvider> eventStreamProvider;

  private final javax.inject.Provider<EventStreamSource> eventStreamSourceProvider;

  /**
   * Shared by every get(); the module alone decides how the use case is assembled.
   */
  private final PurchaseModule module;

  public PaymentMethodFactory2(PurchaseModule module,
      javax.inject.Provider<PremiumActionDataSource> dataSourceProvider,
      javax.inject.Provider<EventStreamProvider> eventStreamProvider,
      javax.inject.Provider<EventStreamSource> eventStreamSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.eventStreamProvider = eventStreamProvider;
    // No argument is checked here, so a null reference fails only when get() uses it.
    this.eventStreamSourceProvider = eventStreamSourceProvider;
  }

  @Override
  public CreatePurchaseIntentUseCase get() {
    // Arguments are evaluated left to right, so the data source provider is asked first and the
    // event stream source provider last.
    return proxyProvidePaymentMethod(module, dataSourceProvider.get(), eventStreamProvider.get(), eventStreamSourceProvider.get());
  }

  public static PaymentMethodFactory2 create(PurchaseModule module,
      javax.inject.Provider<PremiumActionDataSource> dataSourceProvider,
      javax.inject.Provider<EventStreamProvider> eventStreamProvider,
      javax.inject.Provider<EventStreamSource> eventStreamSourceProvider) {
    return new PaymentMethodFactory2(module, dataSourceProvider, eventStreamProvider, eventStreamSourceProvider);
  }

  /**
   * Static form for callers holding the dependencies. The module's result passes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static CreatePurchaseIntentUseCase proxyProvidePaymentMethod(PurchaseModule instance,
      PremiumActionDataSource dataSource, EventStreamProvider eventStreamProvider,
      EventStreamSource eventStreamSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRecordPurchaseIntent(dataSource, eventStreamProvider, eventStreamSource));
  }
}
