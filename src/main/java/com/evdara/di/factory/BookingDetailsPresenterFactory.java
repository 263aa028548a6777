/*
 * Builds a BookingDetailsPresenter by pulling a SearchRepository, an EventStreamProvider and an
 * EventStreamSource from their providers and handing them to SearchModule. No value is stored
 * between calls, and the Preconditions check turns a null from the module into a
 * NullPointerException.
 */
package com.evdara.di.factory;

import com.evdara.billing.SearchRepository;
import com.evdara.data.usecase.search.BookingDetailsPresenter;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import javax.inject.Provider;

/**
 * Binds BookingDetailsPresenter to SearchModule.provideGetSearchResultsUseCase.
 * GetSearchResultsUseCaseFactory takes the same three inputs for GetSearchResultsUseCase, so only the
 * return type tells the two apart.
 */
public final class BookingDetailsPresenterFactory implements Provider<BookingDetailsPresenter> {
  private final SearchModule module;

  /**
   * The provider fields are numbered in the same order as the module method's parameters.
   */
  private final Provider<SearchRepository> provider1;

  private final Provider<EventStreamProvider> provider2;

  private final Provider<EventStreamSource> provider3;

  public BookingDetailsPresenterFactory(SearchModule module,
      Provider<SearchRepository> provider1, Provider<EventStreamProvider> provider2,
      Provider<EventStreamSource> provider3) {
    this.module = module;
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }

  /**
   * Same as calling the constructor; no argument is validated here.
   */
  public static BookingDetailsPresenterFactory create(SearchModule module, Provider<SearchRepository> provider1, Provider<EventStreamProvider> provider2, Provider<EventStreamSource> provider3) {
    return new BookingDetailsPresenterFactory(module, provider1, provider2, provider3);
  }

  /**
   * Static so values that are already resolved can be passed directly; they reach the module in
   * the order given.
   */
  public static BookingDetailsPresenter provideRoomDetails(SearchModule instance, SearchRepository searchRepository, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGetSearchResultsUseCase(searchRepository, eventStreamProvider, eventStreamSource));
  }

  @Override
  public BookingDetailsPresenter get() {
    // Dependencies are resolved fresh on every call.
    return provideRoomDetails(module, provider1.get(), provider2.get(), provider3.get());
  }
}
