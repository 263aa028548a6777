/*
 * Supplies SearchPresenterModel values from SearchModule.provideSearchModel; get() and the static
 * provideSearchFilter share the same single call and null check.
 */
package com.evdara.di.factory;

import com.evdara.presentation.search.SearchPresenterModel;

/**
 * Depends only on the module. Each get() calls provideSearchModel again, with no caching here.
 */
public final class SearchPresenterModelFactory implements javax.inject.Provider {
  private final SearchModule module;

  public SearchPresenterModelFactory(SearchModule module) {
    this.module = module;
  }

  public static SearchPresenterModelFactory create(SearchModule module) {
    return new SearchPresenterModelFactory(module);
  }

  /**
   * Throws a NullPointerException via checkNotNullFromProvides if the module returns null.
   */
  public static SearchPresenterModel provideSearchFilter(SearchModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSearchModel());
  }

  @Override
  public SearchPresenterModel get() {
    return provideSearchFilter(module);
  }
}
