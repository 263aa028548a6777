package com.evdara.di.factory;

import com.evdara.presentation.search.SearchFiltersView;
import com.evdara.presentation.search.SearchFiltersView2;

/**
 * Exposes SearchFiltersView2 as SearchFiltersView through
 * SearchModule.provideSearchResultsViewPresenter.
 */
public final class SearchPresenterFactory implements javax.inject.Provider {
  private final SearchModule module;

  private final javax.inject.Provider<SearchFiltersView2> providerProvider;

  public SearchPresenterFactory(SearchModule module,
      javax.inject.Provider<SearchFiltersView2> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static SearchPresenterFactory create(SearchModule module,
      javax.inject.Provider<SearchFiltersView2> providerProvider) {
    return new SearchPresenterFactory(module, providerProvider);
  }

  public static SearchFiltersView provideSearchPresenter(SearchModule module,
      SearchFiltersView2 provider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSearchResultsViewPresenter(provider));
  }

  @Override
  public SearchFiltersView get() {
    // The implementation is requested from its provider on every call.
    return provideSearchPresenter(module, providerProvider.get());
  }
}
