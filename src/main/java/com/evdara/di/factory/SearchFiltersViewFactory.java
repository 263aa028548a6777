package com.evdara.di.factory;

import com.evdara.presentation.search.SearchResultsParentPresenter;
import com.evdara.presentation.search.SearchResultsPresenter;

/**
 * Exposes SearchResultsPresenter as SearchResultsParentPresenter through
 * SearchModule.provideSearchResultsViewPresenter.
 */
public final class SearchFiltersViewFactory implements javax.inject.Provider {
  private final SearchModule module;

  private final javax.inject.Provider<SearchResultsPresenter> providerProvider;

  public SearchFiltersViewFactory(SearchModule module,
      javax.inject.Provider<SearchResultsPresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static SearchFiltersViewFactory create(SearchModule module,
      javax.inject.Provider<SearchResultsPresenter> providerProvider) {
    return new SearchFiltersViewFactory(module, providerProvider);
  }

  public static SearchResultsParentPresenter provideSearchPresenter(SearchModule module,
      SearchResultsPresenter provider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSearchResultsViewPresenter(provider));
  }

  @Override
  public SearchResultsParentPresenter get() {
    // The implementation is requested from its provider on every call.
    return provideSearchPresenter(module, providerProvider.get());
  }
}
