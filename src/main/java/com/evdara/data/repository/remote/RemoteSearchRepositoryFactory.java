/*
 * Builds RemoteSearchRepository objects for injection from three providers: the API service, the
 * summary mapper and the paginated mapper. get asks each provider again on every call, while
 * create wraps the providers and newInstance takes ready instances.
 */
package com.evdara.data.repository.remote;

import com.evdara.data.remote.mapper.RoomsSummaryMapper;
import com.evdara.mapping.RoomsPaginatedMapper;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RemoteSearchRepositoryFactory implements Provider {
  private final Provider<BadiApiService> apiProvider;

  private final Provider<RoomsSummaryMapper> mapperProvider;

  private final Provider<RoomsPaginatedMapper> converterProvider;

  public RemoteSearchRepositoryFactory(Provider<BadiApiService> apiProvider,
      Provider<RoomsSummaryMapper> mapperProvider, Provider<RoomsPaginatedMapper> converterProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public RemoteSearchRepository get() {
    // Argument order matters: mapperProvider feeds the summary mapper used by fetchAll, and
    // converterProvider feeds the page mapper used by fetchQueryPage.
    return new RemoteSearchRepository(apiProvider.get(), mapperProvider.get(),
        converterProvider.get());
  }

  public static RemoteSearchRepositoryFactory create(Provider<BadiApiService> apiProvider,
      Provider<RoomsSummaryMapper> mapperProvider, Provider<RoomsPaginatedMapper> converterProvider) {
    return new RemoteSearchRepositoryFactory(apiProvider, mapperProvider, converterProvider);
  }

  public static RemoteSearchRepository newInstance(BadiApiService api, RoomsSummaryMapper mapper,
      RoomsPaginatedMapper converter) {
    return new RemoteSearchRepository(api, mapper, converter);
  }
}
