/*
 * Injection provider that returns a new SearchPlaceSearchesAdapter on every get(), through the
 * static newAdapter, which can also be called without a provider instance.
 */
package com.evdara.presentation.search;

import javax.inject.Provider;

public final class SearchPlaceSearchesAdapterFactory implements Provider<SearchPlaceSearchesAdapter> {
  @Override
  public SearchPlaceSearchesAdapter get() {
    return newAdapter();
  }

  public static SearchPlaceSearchesAdapter newAdapter() {
    return new SearchPlaceSearchesAdapter();
  }
}
