/*
 * Fetches a SearchResultsPresenter from a provider and lets SearchModule present it as a
 * SearchResultsParentPresenter. get() does the provider lookup and then calls the static
 * provideSearchPresenter, which callers with a resolved presenter can use directly. Whether get()
 * returns a shared or a new object depends on the injected provider and the module.
 */
package com.evdara.di.factory;

import com.evdara.presentation.search.SearchResultsParentPresenter;
import com.evdara.presentation.search.SearchResultsPresenter;

/**
 * Exposes SearchResultsPresenter as SearchResultsParentPresenter through
 * SearchModule.provideSearchResultsViewPresenter.
 */
public final class SearchResultsParentPresenterFactory implements javax.inject.Provider {
  private final SearchModule module;

  private final javax.inject.Provider<SearchResultsPresenter> providerProvider;

  public SearchResultsParentPresenterFactory(SearchModule module,
      javax.inject.Provider<SearchResultsPresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static SearchResultsParentPresenterFactory create(SearchModule module,
      javax.inject.Provider<SearchResultsPresenter> providerProvider) {
    return new SearchResultsParentPresenterFactory(module, providerProvider);
  }

  /**
   * The module's result goes through checkNotNullFromProvides, which throws a NullPointerException
   * on null instead of returning it.
   */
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
