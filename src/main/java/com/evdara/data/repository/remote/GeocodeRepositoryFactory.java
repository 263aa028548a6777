package com.evdara.data.repository.remote;

import com.evdara.mapping.EmptyListMapper;

import h.a.a;

@SuppressWarnings("all")
public final class GeocodeRepositoryFactory implements a {
  private final a<GeocodeApi> apiProvider;

  private final a<EmptyListMapper> converterProvider;

  public GeocodeRepositoryFactory(a<GeocodeApi> apiProvider,
      a<EmptyListMapper> converterProvider) {
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
  }

  /**
   * Builds a new repository on every call and asks both providers again, so nothing is cached
   * here.
   */
  @Override
  public RemoteGeocodeRepository get() {
    return new RemoteGeocodeRepository(apiProvider.get(), converterProvider.get());
  }

  public static GeocodeRepositoryFactory create(a<GeocodeApi> apiProvider,
      a<EmptyListMapper> converterProvider) {
    return new GeocodeRepositoryFactory(apiProvider, converterProvider);
  }

  /**
   * Same construction as get(), for callers that already hold both dependencies.
   */
  public static RemoteGeocodeRepository newInstance(GeocodeApi api, EmptyListMapper converter) {
    return new RemoteGeocodeRepository(api, converter);
  }
}
