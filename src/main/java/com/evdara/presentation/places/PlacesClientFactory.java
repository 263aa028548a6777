package com.evdara.presentation.places;

import com.google.android.libraries.places.api.net.PlacesClient;

import javax.inject.Provider;

/**
 * Each get() wraps the current PlacesClient in a new PlaceFetcher. Nothing is cached.
 */
public final class PlacesClientFactory implements Provider<PlaceFetcher> {
  private final Provider<PlacesClient> placesClientProvider;

  public PlacesClientFactory(Provider<PlacesClient> placesClientProvider) {
    this.placesClientProvider = placesClientProvider;
  }

  public static PlacesClientFactory create(Provider<PlacesClient> placesClientProvider) {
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
