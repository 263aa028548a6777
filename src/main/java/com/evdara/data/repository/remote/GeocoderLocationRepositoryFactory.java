/*
 * Builds GeocoderLocationRepository from a Geocoder Provider and an AddressMapper Provider,
 * resolving both on every get call rather than at construction.
 */
package com.evdara.data.repository.remote;

import android.location.Geocoder;

import com.evdara.mapping.AddressMapper;

import javax.inject.Provider;

public final class GeocoderLocationRepositoryFactory implements Provider {
  private final Provider<Geocoder> geocoderProvider;

  private final Provider<AddressMapper> addressMapperProvider;

  public GeocoderLocationRepositoryFactory(
      Provider<Geocoder> geocoderProvider, Provider<AddressMapper> addressMapperProvider) {
    this.geocoderProvider = geocoderProvider;
    this.addressMapperProvider = addressMapperProvider;
  }

  /**
   * Resolves the Geocoder before the AddressMapper, and each call returns a new repository.
   */
  @Override
  public GeocoderLocationRepository get() {
    return newInstance(geocoderProvider.get(), addressMapperProvider.get());
  }

  public static GeocoderLocationRepositoryFactory create(
      Provider<Geocoder> geocoderProvider, Provider<AddressMapper> addressMapperProvider) {
    return new GeocoderLocationRepositoryFactory(geocoderProvider, addressMapperProvider);
  }

  /**
   * Direct construction for callers that already hold both objects; get delegates here.
   */
  public static GeocoderLocationRepository newInstance(
      Geocoder geocoder, AddressMapper addressMapper) {
    return new GeocoderLocationRepository(geocoder, addressMapper);
  }
}
