/*
 * Hands out a GetSearchResultsUseCase. get() resolves a SearchRepository, EventStreamProvider and
 * EventStreamSource from its three providers and passes them to the static helper. The helper asks
 * SearchModule for the use case and rejects a null result.
 */
package com.evdara.di.factory;

import com.evdara.billing.SearchRepository;
import com.evdara.data.usecase.search.GetSearchResultsUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import javax.inject.Provider;

/**
 * Binds GetSearchResultsUseCase to provideGetSearchMarkerResultsUseCase, not
 * provideGetSearchResultsUseCase. The latter backs BookingDetailsPresenter in BookingDetailsPresenterFactory.
 * Both take the same three inputs, so only the return type selects the method.
 */
public final class GetSearchResultsUseCaseFactory implements Provider<GetSearchResultsUseCase> {
  private final SearchModule module;

  /**
   * Yields the SearchRepository, which is the module method's first argument.
   */
  private final Provider<SearchRepository> provider1;

  /**
   * Yields the EventStreamProvider, the second argument.
   */
  private final Provider<EventStreamProvider> provider2;

  /**
   * Yields the EventStreamSource, the third argument.
   */
  private final Provider<EventStreamSource> provider3;

  /**
   * Stores the providers without calling them.
   */
  public GetSearchResultsUseCaseFactory(SearchModule module,
      Provider<SearchRepository> provider1, Provider<EventStreamProvider> provider2,
      Provider<EventStreamSource> provider3) {
    this.module = module;
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }

  /**
   * Static counterpart of the constructor; each call builds a new factory.
   */
  public static GetSearchResultsUseCaseFactory create(SearchModule module, Provider<SearchRepository> provider1, Provider<EventStreamProvider> provider2, Provider<EventStreamSource> provider3) {
    return new GetSearchResultsUseCaseFactory(module, provider1, provider2, provider3);
  }

  /**
   * Callable without a factory instance. If the module returns null, checkNotNullFromProvides
   * throws NullPointerException instead of returning it.
   */
  public static GetSearchResultsUseCase provideRoomDetailsPresenter(SearchModule instance,
      SearchRepository searchRepository, EventStreamProvider eventStreamProvider,
      EventStreamSource eventStreamSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGetSearchMarkerResultsUseCase(searchRepository, eventStreamProvider, eventStreamSource));
  }

  @Override
  public GetSearchResultsUseCase get() {
    // All three dependencies are resolved anew on every get().
    return provideRoomDetailsPresenter(module, provider1.get(), provider2.get(), provider3.get());
  }
}
