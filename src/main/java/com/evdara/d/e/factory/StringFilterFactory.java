package com.evdara.d.e.factory;

import com.evdara.places.GoogleMapsApi;
import com.evdara.data.remote.mapper.AddressMapper;

import h.a.a;

/**
 * Builds a GoogleMapsAddressRepository. The String field becomes its hint argument.
 */
public final class StringFilterFactory implements a {
  private final a<String> stringProvider;

  private final a<GoogleMapsApi> domainProvider;

  private final a<AddressMapper> detailsProvider;

  public StringFilterFactory(
      a<String> stringProvider,
      a<GoogleMapsApi> domainProvider,
      a<AddressMapper> detailsProvider) {
    this.stringProvider = stringProvider;
    this.domainProvider = domainProvider;
    this.detailsProvider = detailsProvider;
  }

  /**
   * Returns a new repository on every call. The get() calls run in the order hint, GoogleMapsApi,
   * AddressMapper.
   */
  @Override
  public GoogleMapsAddressRepository get() {
    return newInstance(
        stringProvider.get(), domainProvider.get(), detailsProvider.get());
  }

  public static StringFilterFactory create(
      a<String> stringProvider,
      a<GoogleMapsApi> domainProvider,
      a<AddressMapper> detailsProvider) {
    return new StringFilterFactory(stringProvider, domainProvider, detailsProvider);
  }

  /**
   * Proxies to {@link GoogleMapsAddressRepository} constructor.
   */
  public static GoogleMapsAddressRepository newInstance(
      String hint, GoogleMapsApi googleMapsApi, AddressMapper addressMapper) {
    return new GoogleMapsAddressRepository(hint, googleMapsApi, addressMapper);
  }
}
