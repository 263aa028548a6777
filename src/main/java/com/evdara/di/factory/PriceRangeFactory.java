/*
 * Adds SearchDataModule's use-case binding to the injection graph. get resolves the repository and
 * both event-stream objects from their providers, passes them through providePriceRange to
 * provideSaveSearchDataHeaderUseCase, and turns a null result into a NullPointerException instead
 * of returning it. The factory holds only final references set at construction, so it can be
 * reused for any number of get calls.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase;
import com.evdara.billing.SearchRepository;
import javax.inject.Provider;

/**
 * Supplies a DeleteSearchHeaderUseCase from SearchDataModule, built on a SearchRepository held
 * in listingProvider plus the two event-stream dependencies.
 */
public final class PriceRangeFactory implements Provider<DeleteSearchHeaderUseCase> {
  private final SearchDataModule module;
  
  private final Provider<SearchRepository> listingProvider;
  
  private final Provider<EventStreamProvider> settingsProvider;
  
  private final Provider<EventStreamSource> cacheProvider;
  
  /**
   * Stores the module and three providers unchecked; a null here surfaces only when get is called.
   */
  public PriceRangeFactory(SearchDataModule paramSearchDataModule, Provider<SearchRepository> listingProvider, Provider<EventStreamProvider> settingsProvider, Provider<EventStreamSource> cacheProvider) {
    this.module = paramSearchDataModule;
    this.listingProvider = listingProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
  }
  
  public static PriceRangeFactory create(SearchDataModule paramSearchDataModule, Provider<SearchRepository> listingProvider, Provider<EventStreamProvider> settingsProvider, Provider<EventStreamSource> cacheProvider) {
    return new PriceRangeFactory(paramSearchDataModule, listingProvider, settingsProvider, cacheProvider);
  }
  
  /**
   * Needs no factory instance; the module method's argument order is repository, stream provider,
   * stream source, and checkNotNullFromProvides throws if it returns null.
   */
  public static DeleteSearchHeaderUseCase providePriceRange(SearchDataModule paramSearchDataModule, SearchRepository paramSearchRepository, EventStreamProvider paramEventStreamProvider, EventStreamSource paramEventStreamSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(paramSearchDataModule.provideSaveSearchDataHeaderUseCase(paramSearchRepository, paramEventStreamProvider, paramEventStreamSource));
  }
  
  @Override
  public DeleteSearchHeaderUseCase get() {
    // Every call resolves all three providers again, so sharing of the repository or streams
    // depends on those providers, not on this factory.
    return providePriceRange(this.module, this.listingProvider.get(), this.settingsProvider.get(), this.cacheProvider.get());
  }
}
