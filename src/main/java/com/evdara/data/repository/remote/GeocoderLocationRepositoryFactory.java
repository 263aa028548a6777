package com.evdara.data.repository.remote;

import android.location.Geocoder;

import com.evdara.mapping.AddressMapper;

import h.a.a;

public final class GeocoderLocationRepositoryFactory implements a {
  private final a<Geocoder> geocoderProvider;

  private final a<AddressMapper> addressMapperProvider;

  public GeocoderLocationRepositoryFactory(
      a<Geocoder> geocoderProvider, a<AddressMapper> addressMapperProvider) {
    this.geocoderProvider = geocoderProvider;
    this.addressMapperProvider = addressMapperProvider;
  }

  /**
   * Reads both providers on every call and returns a new repository each time.
   */
  @Override
  public GeocoderLocationRepository get() {
    return newInstance(geocoderProvider.get(), addressMapperProvider.get());
  }

  public static GeocoderLocationRepositoryFactory create(
      a<Geocoder> geocoderProvider, a<AddressMapper> addressMapperProvider) {
    return new GeocoderLocationRepositoryFactory(geocoderProvider, addressMapperProvider);
  }

  /**
   * Builds directly from resolved dependencies, skipping the providers.
   */
  public static GeocoderLocationRepository newInstance(
      Geocoder geocoder, AddressMapper addressMapper) {
    return new GeocoderLocationRepository(geocoder, addressMapper);
  }
}
