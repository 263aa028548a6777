/*
 * Provider that builds a new SearchAutocompleteState on every get(). The shared factory instance
 * is created on the first getInstance() call, because the JVM initialises the Holder class only
 * then.
 */
package com.evdara.presentation.search;

public final class SearchAutocompleteStateFactory implements javax.inject.Provider<SearchAutocompleteState> {
  @Override
  public SearchAutocompleteState get() {
    return newPresenter();
  }

  private static final class Holder {
    private static final SearchAutocompleteStateFactory INSTANCE = new SearchAutocompleteStateFactory();
  }

  public static SearchAutocompleteStateFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static SearchAutocompleteState newPresenter() {
    return new SearchAutocompleteState();
  }
}
