/*
 * Adapts a PlacesClient provider into a PlaceFetcher provider for dependency injection; create and
 * the constructor store the client source, and get() passes each client through the static
 * createPlacesHelper.
 */
package com.evdara.presentation.places;

import com.google.android.libraries.places.api.net.PlacesClient;

import javax.inject.Provider;

/**
 * Each get() wraps the current PlacesClient in a new PlaceFetcher. Nothing is cached.
 */
public final class PlaceFetcherFactory implements Provider<PlaceFetcher> {
  private final Provider<PlacesClient> placesClientProvider;

  public PlaceFetcherFactory(Provider<PlacesClient> placesClientProvider) {
    this.placesClientProvider = placesClientProvider;
  }

  /**
   * Equivalent to the constructor; the provider is only stored here and is first queried when
   * get() runs.
   */
  public static PlaceFetcherFactory create(Provider<PlacesClient> placesClientProvider) {
    return new PlaceFetcherFactory(placesClientProvider);
  }

  /**
   * Proxies to {@link PlaceFetcher#PlaceFetcher(PlacesClient)}.
   */
  public static PlaceFetcher createPlacesHelper(PlacesClient placesClient) {
    return new PlaceFetcher(placesClient);
  }

  @Override
  public PlaceFetcher get() {
    return createPlacesHelper(placesClientProvider.get());
  }
}
