/*
 * Builds RemoteGeocodeRepository objects from two providers. get asks each provider again on every
 * call, so the repository receives whatever those providers hand out at that moment, while
 * newInstance takes the parts directly.
 */
package com.evdara.data.repository.remote;

import com.evdara.mapping.EmptyListMapper;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GeocodeRepositoryFactory implements Provider {
  private final Provider<GeocodeApi> apiProvider;

  private final Provider<EmptyListMapper> converterProvider;

  public GeocodeRepositoryFactory(Provider<GeocodeApi> apiProvider,
      Provider<EmptyListMapper> converterProvider) {
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public RemoteGeocodeRepository get() {
    return new RemoteGeocodeRepository(apiProvider.get(), converterProvider.get());
  }

  public static GeocodeRepositoryFactory create(Provider<GeocodeApi> apiProvider,
      Provider<EmptyListMapper> converterProvider) {
    return new GeocodeRepositoryFactory(apiProvider, converterProvider);
  }

  /**
   * Bypasses the providers, for callers that already hold the API and the mapper.
   */
  public static RemoteGeocodeRepository newInstance(GeocodeApi api, EmptyListMapper converter) {
    return new RemoteGeocodeRepository(api, converter);
  }
}
