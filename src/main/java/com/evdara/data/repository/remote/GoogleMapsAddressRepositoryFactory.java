/*
 * Creates GoogleMapsAddressRepository objects for dependency injection: get() resolves a String, a
 * GoogleMapsApi and an AddressMapper from its three providers and passes them through newInstance
 * to the repository constructor.
 */
package com.evdara.data.repository.remote;

import com.evdara.places.GoogleMapsApi;
import com.evdara.data.remote.mapper.AddressMapper;

import javax.inject.Provider;

public final class GoogleMapsAddressRepositoryFactory implements Provider {
  /**
   * The injected String becomes the repository's hint argument; which string is bound is decided
   * by the injection setup.
   */
  private final Provider<String> stringProvider;

  /**
   * Field names do not follow the types: domainProvider supplies the GoogleMapsApi and
   * detailsProvider the AddressMapper.
   */
  private final Provider<GoogleMapsApi> domainProvider;

  private final Provider<AddressMapper> detailsProvider;

  public GoogleMapsAddressRepositoryFactory(
      Provider<String> stringProvider,
      Provider<GoogleMapsApi> domainProvider,
      Provider<AddressMapper> detailsProvider) {
    this.stringProvider = stringProvider;
    this.domainProvider = domainProvider;
    this.detailsProvider = detailsProvider;
  }

  @Override
  public GoogleMapsAddressRepository get() {
    return newInstance(
        stringProvider.get(), domainProvider.get(), detailsProvider.get());
  }

  public static GoogleMapsAddressRepositoryFactory create(
      Provider<String> stringProvider,
      Provider<GoogleMapsApi> domainProvider,
      Provider<AddressMapper> detailsProvider) {
    return new GoogleMapsAddressRepositoryFactory(stringProvider, domainProvider, detailsProvider);
  }

  /**
   * Proxies to {@link GoogleMapsAddressRepository} constructor.
   */
  public static GoogleMapsAddressRepository newInstance(
      String hint, GoogleMapsApi googleMapsApi, AddressMapper addressMapper) {
    return new GoogleMapsAddressRepository(hint, googleMapsApi, addressMapper);
  }
}
