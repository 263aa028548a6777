package com.evdara.di.factory;

import com.evdara.presentation.search.SearchPresenter;
import com.evdara.presentation.search.SearchPresenter2;

/**
 * Exposes a SearchPresenter built by provideSearchPresenterView. Its SearchPresenter2 comes from
 * searchProvider again on each get().
 */
public final class SearchHelperFactory implements h.a.a {
  private final SearchModule module;

  private final h.a.a<com.evdara.presentation.search.SearchPresenter2> searchProvider;

  public SearchHelperFactory(SearchModule module,
      h.a.a<com.evdara.presentation.search.SearchPresenter2> searchProvider) {
    this.module = module;
    this.searchProvider = searchProvider;
  }

  public static SearchHelperFactory create(SearchModule module,
      h.a.a<com.evdara.presentation.search.SearchPresenter2> searchProvider) {
    return new SearchHelperFactory(module, searchProvider);
  }

  /**
   * Static form for callers that already hold the module and presenter.
   */
  public static SearchPresenter provideSearchHelper(SearchModule instance,
      SearchPresenter2 searchPresenter) {
    return e.b.b_2.d(instance.provideSearchPresenterView(searchPresenter));
  }

  @Override
  public SearchPresenter get() {
    return provideSearchHelper(module, searchProvider.get());
  }
}
