/*
 * Supplies a new SearchState on every get() or newPresenter() call, while getInstance() hands out
 * one shared factory created lazily by its holder class.
 */
package com.evdara.presentation.search;

public final class SearchStateFactory implements javax.inject.Provider<SearchState> {
  @Override
  public SearchState get() {
    return newPresenter();
  }

  private static final class Holder {
    private static final SearchStateFactory INSTANCE = new SearchStateFactory();
  }

  public static SearchStateFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static SearchState newPresenter() {
    return new SearchState();
  }
}
