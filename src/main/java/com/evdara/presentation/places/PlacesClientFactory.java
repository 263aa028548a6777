package com.evdara.presentation.places;

import com.google.android.libraries.places.api.net.PlacesClient;

import h.a.a;

/**
 * Each get() wraps the current PlacesClient in a new PlaceFetcher. Nothing is cached.
 */
public final class PlacesClientFactory implements a<PlaceFetcher> {
  private final a<PlacesClient> placesClientProvider;

  public PlacesClientFactory(a<PlacesClient> placesClientProvider) {
    this.placesClientProvider = placesClientProvider;
  }

  public static PlacesClientFactory create(a<PlacesClient> placesClientProvider) {
    return new PlacesClientFactory(placesClientProvider);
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
