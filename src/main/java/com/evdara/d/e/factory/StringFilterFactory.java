package com.evdara.d.e.factory;

import com.evdara.places.GoogleMapsApi;
import com.evdara.data.remote.mapper.AddressMapper;

import javax.inject.Provider;

/**
 * Builds a GoogleMapsAddressRepository. The String field becomes its hint argument.
 */
public final class StringFilterFactory implements Provider {
  private final Provider<String> stringProvider;

  private final Provider<GoogleMapsApi> domainProvider;

  private final Provider<AddressMapper> detailsProvider;

  public StringFilterFactory(
      Provider<String> stringProvider,
      Provider<GoogleMapsApi> domainProvider,
      Provider<AddressMapper> detailsProvider) {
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
      Provider<String> stringProvider,
      Provider<GoogleMapsApi> domainProvider,
      Provider<AddressMapper> detailsProvider) {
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
