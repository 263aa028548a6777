/*
 * Narrows a SearchPresenterImpl to the SearchPresenter interface through SearchModule, with a null
 * check on the module's answer.
 */
package com.evdara.di.factory;

import com.evdara.presentation.search.SearchPresenter;
import com.evdara.presentation.search.SearchPresenterImpl;

/**
 * Exposes a SearchPresenter built by provideSearchPresenterView. Its SearchPresenterImpl comes from
 * searchProvider again on each get().
 */
public final class SearchHelperFactory implements javax.inject.Provider {
  private final SearchModule module;

  private final javax.inject.Provider<com.evdara.presentation.search.SearchPresenterImpl> searchProvider;

  public SearchHelperFactory(SearchModule module,
      javax.inject.Provider<com.evdara.presentation.search.SearchPresenterImpl> searchProvider) {
    this.module = module;
    this.searchProvider = searchProvider;
  }

  public static SearchHelperFactory create(SearchModule module,
      javax.inject.Provider<com.evdara.presentation.search.SearchPresenterImpl> searchProvider) {
    return new SearchHelperFactory(module, searchProvider);
  }

  /**
   * A null return from provideSearchPresenterView makes checkNotNullFromProvides throw a
   * NullPointerException, so callers of get() never see null.
   */
  public static SearchPresenter provideSearchHelper(SearchModule instance,
      SearchPresenterImpl searchPresenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSearchPresenterView(searchPresenter));
  }

  @Override
  public SearchPresenter get() {
    // The implementation is resolved before the module call. searchProvider, not this class,
    // decides whether repeated calls share one presenter.
    return provideSearchHelper(module, searchProvider.get());
  }
}
