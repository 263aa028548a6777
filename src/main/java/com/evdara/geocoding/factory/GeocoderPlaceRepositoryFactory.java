package com.evdara.geocoding.factory;

import android.location.Geocoder;

import com.evdara.data.remote.mapper.AddressMapper;

import javax.inject.Provider;

/**
 * Each get() builds a new GeocoderPlaceRepository. It pulls a fresh Geocoder and AddressMapper
 * from the two held sources on every call, so nothing is cached here.
 */
public final class GeocoderPlaceRepositoryFactory implements Provider<GeocoderPlaceRepository> {
  private final Provider<Geocoder> geocoderProvider;

  private final Provider<AddressMapper> repositoryProvider;

  public GeocoderPlaceRepositoryFactory(final Provider<Geocoder> geocoderProvider,
      final Provider<AddressMapper> repositoryProvider) {
    this.geocoderProvider = geocoderProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static GeocoderPlaceRepositoryFactory create(final Provider<Geocoder> geocoderProvider,
      final Provider<AddressMapper> repositoryProvider) {
    return new GeocoderPlaceRepositoryFactory(geocoderProvider, repositoryProvider);
  }

  /**
   * Builds the repository directly from dependencies the caller already holds, skipping the held
   * sources.
   */
  public static GeocoderPlaceRepository newInstance(final Geocoder geocoder,
      final AddressMapper mapper) {
    return new GeocoderPlaceRepository(geocoder, mapper);
  }

  @Override
  public GeocoderPlaceRepository get() {
    return newInstance(geocoderProvider.get(),
        repositoryProvider.get());
  }
}
