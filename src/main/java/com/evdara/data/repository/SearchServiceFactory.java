package com.evdara.data.repository;

import com.evdara.data.repository.api.PlaceRemoteDataSource;

import h.a.a;

/**
 * Both geocoder holders share one type, so argument order alone decides which one becomes local
 * and which remote. Swapping them still compiles.
 */
public final class SearchServiceFactory implements a<AddressRepository> {
  private final a<PlaceRemoteDataSource> placeRemoteDataSource;

  private final a<GeocoderDataSource> geocoderLocalDataSource;

  private final a<GeocoderDataSource> geocoderRemoteDataSource;

  public SearchServiceFactory(a<PlaceRemoteDataSource> placeRemoteDataSource, a<GeocoderDataSource> geocoderLocalDataSource, a<GeocoderDataSource> geocoderRemoteDataSource) {
    this.placeRemoteDataSource = placeRemoteDataSource;
    this.geocoderLocalDataSource = geocoderLocalDataSource;
    this.geocoderRemoteDataSource = geocoderRemoteDataSource;
  }

  /**
   * Builds a new AddressRepository on every call. Local is passed before remote here as well.
   */
  @Override
  public AddressRepository get() {
    return newInstance(placeRemoteDataSource.get(), geocoderLocalDataSource.get(), geocoderRemoteDataSource.get());
  }

  public static SearchServiceFactory create(a<PlaceRemoteDataSource> placeRemoteDataSource, a<GeocoderDataSource> geocoderLocalDataSource, a<GeocoderDataSource> geocoderRemoteDataSource) {
    return new SearchServiceFactory(placeRemoteDataSource, geocoderLocalDataSource, geocoderRemoteDataSource);
  }

  public static AddressRepository newInstance(PlaceRemoteDataSource placeRemoteDataSource, GeocoderDataSource geocoderLocalDataSource, GeocoderDataSource geocoderRemoteDataSource) {
    return new AddressRepository(placeRemoteDataSource, geocoderLocalDataSource, geocoderRemoteDataSource);
  }
}
