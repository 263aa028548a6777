/*
 * Produces a PhotoFetchTask from a DataRequester and the two event-stream dependencies through
 * PresentationModule. get() pulls one value from each Provider, in declaration order, and hands
 * them to the static provideListingRepository. That method calls the module and throws
 * NullPointerException on a null result. No instance is cached, so repeated get() calls produce
 * new tasks unless the module itself returns a shared one.
 */
package com.evdara.di.factory;

import com.evdara.data.repository.DataRequester;
import com.evdara.data.usecase.connection.PhotoFetchTask;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import javax.inject.Provider;

/**
 * Binds PhotoFetchTask to PresentationModule.newWarningTask, using the same data requester and
 * stream dependencies as ConnectionSummaryFactory. Only the return type distinguishes the two
 * bindings.
 */
public final class ListingRepositoryFactory implements Provider<PhotoFetchTask> {
  private final PresentationModule module;

  private final Provider<DataRequester> provider1;

  private final Provider<EventStreamProvider> provider2;

  private final Provider<EventStreamSource> provider3;

  public ListingRepositoryFactory(PresentationModule module, Provider<DataRequester> provider1,
      Provider<EventStreamProvider> provider2, Provider<EventStreamSource> provider3) {
    this.module = module;
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }

  public static ListingRepositoryFactory create(PresentationModule module, Provider<DataRequester> provider1, Provider<EventStreamProvider> provider2, Provider<EventStreamSource> provider3) {
    return new ListingRepositoryFactory(module, provider1, provider2, provider3);
  }

  public static PhotoFetchTask provideListingRepository(PresentationModule instance, DataRequester dataRequester, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
    // The argument order must match newWarningTask's parameters: data requester, then stream
    // provider, then stream source.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.newWarningTask(dataRequester, eventStreamProvider, eventStreamSource));
  }

  @Override
  public PhotoFetchTask get() {
    return provideListingRepository(module, provider1.get(), provider2.get(), provider3.get());
  }
}
