/*
 * Supplies a ConnectionSummary by handing a DataRequester, an EventStreamProvider and an
 * EventStreamSource to PresentationModule.newConnectionSummary. The constructor and create only
 * store the module and the three providers. get() pulls one value from each provider, left to
 * right, and passes them to the static provideJourneyPlan. No result is kept, so every get() asks
 * the providers and the module again.
 */
package com.evdara.di.factory;

import com.evdara.data.repository.DataRequester;
import com.evdara.data.usecase.connection.ConnectionSummary;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import javax.inject.Provider;

public final class ConnectionSummaryFactory implements Provider<ConnectionSummary> {
  private final PresentationModule module;

  private final Provider<DataRequester> provider1;

  private final Provider<EventStreamProvider> provider2;

  private final Provider<EventStreamSource> provider3;

  public ConnectionSummaryFactory(PresentationModule module,
      Provider<DataRequester> provider1, Provider<EventStreamProvider> provider2,
      Provider<EventStreamSource> provider3) {
    this.module = module;
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }

  public static ConnectionSummaryFactory create(PresentationModule module, Provider<DataRequester> provider1, Provider<EventStreamProvider> provider2, Provider<EventStreamSource> provider3) {
    return new ConnectionSummaryFactory(module, provider1, provider2, provider3);
  }

  public static ConnectionSummary provideJourneyPlan(PresentationModule instance, DataRequester dataRequester, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
    // checkNotNullFromProvides throws NullPointerException if newConnectionSummary returns null,
    // so callers never receive null from this method.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.newConnectionSummary(dataRequester, eventStreamProvider, eventStreamSource));
  }

  @Override
  public ConnectionSummary get() {
    return provideJourneyPlan(module, provider1.get(), provider2.get(), provider3.get());
  }
}
