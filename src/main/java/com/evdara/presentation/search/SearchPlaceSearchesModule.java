package com.evdara.presentation.search;

import h.a.a;

public final class SearchPlaceSearchesModule implements a<SearchPlaceSearchesAdapter> {
  @Override
  public SearchPlaceSearchesAdapter get() {
    return newAdapter();
  }

  /**
   * No caching: each call, including through get(), returns a new adapter.
   */
  public static SearchPlaceSearchesAdapter newAdapter() {
    return new SearchPlaceSearchesAdapter();
  }
}
