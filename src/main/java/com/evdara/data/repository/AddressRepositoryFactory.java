/*
 * Builds AddressRepository objects from a place data source and two geocoder data sources. Each
 * get() pulls one value from each of the three providers, in constructor order, and passes them to
 * newInstance, which calls the repository constructor, so every call yields a new repository.
 * create is the static way to build the factory itself from the three providers.
 */
package com.evdara.data.repository;

import com.evdara.data.repository.api.PlaceRemoteDataSource;

import javax.inject.Provider;

public final class AddressRepositoryFactory implements Provider<AddressRepository> {
  private final Provider<PlaceRemoteDataSource> placeRemoteDataSource;

  /**
   * Both geocoder providers have the same type, so only argument position tells them apart.
   * Swapping them in the constructor or in create still compiles and hands the local source to the
   * remote slot.
   */
  private final Provider<GeocoderDataSource> geocoderLocalDataSource;

  private final Provider<GeocoderDataSource> geocoderRemoteDataSource;

  public AddressRepositoryFactory(Provider<PlaceRemoteDataSource> placeRemoteDataSource, Provider<GeocoderDataSource> geocoderLocalDataSource, Provider<GeocoderDataSource> geocoderRemoteDataSource) {
    this.placeRemoteDataSource = placeRemoteDataSource;
    this.geocoderLocalDataSource = geocoderLocalDataSource;
    this.geocoderRemoteDataSource = geocoderRemoteDataSource;
  }

  @Override
  public AddressRepository get() {
    return newInstance(placeRemoteDataSource.get(), geocoderLocalDataSource.get(), geocoderRemoteDataSource.get());
  }

  public static AddressRepositoryFactory create(Provider<PlaceRemoteDataSource> placeRemoteDataSource, Provider<GeocoderDataSource> geocoderLocalDataSource, Provider<GeocoderDataSource> geocoderRemoteDataSource) {
    return new AddressRepositoryFactory(placeRemoteDataSource, geocoderLocalDataSource, geocoderRemoteDataSource);
  }

  public static AddressRepository newInstance(PlaceRemoteDataSource placeRemoteDataSource, GeocoderDataSource geocoderLocalDataSource, GeocoderDataSource geocoderRemoteDataSource) {
    return new AddressRepository(placeRemoteDataSource, geocoderLocalDataSource, geocoderRemoteDataSource);
  }
}
