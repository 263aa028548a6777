/*
 * Provider for ConnectionsPaginatedMapper that combines two dependency providers. get() pulls one
 * ConnectionsMapper and one PaginationMapper and hands them to newInstance, so each call returns a
 * new mapper. create() wraps the providers in a factory, and callers that already hold both
 * mappers can call newInstance directly.
 */
package com.evdara.data.remote.mapper;

import com.evdara.mapping.PaginationMapper;

import javax.inject.Provider;

public final class ConnectionsPaginatedMapperFactory implements Provider<ConnectionsPaginatedMapper> {
  private final Provider<ConnectionsMapper> connectionsMapperProvider;

  private final Provider<PaginationMapper> paginationInfoProvider;

  public ConnectionsPaginatedMapperFactory(Provider<ConnectionsMapper> connectionsMapperProvider,
      Provider<PaginationMapper> paginationInfoProvider) {
    this.connectionsMapperProvider = connectionsMapperProvider;
    this.paginationInfoProvider = paginationInfoProvider;
  }

  @Override
  public ConnectionsPaginatedMapper get() {
    // The providers are asked in argument order, the connections mapper first and then the
    // pagination mapper.
    return newInstance(connectionsMapperProvider.get(), paginationInfoProvider.get());
  }

  public static ConnectionsPaginatedMapperFactory create(
      Provider<ConnectionsMapper> connectionsMapperProvider,
      Provider<PaginationMapper> paginationInfoProvider) {
    return new ConnectionsPaginatedMapperFactory(connectionsMapperProvider, paginationInfoProvider);
  }

  public static ConnectionsPaginatedMapper newInstance(ConnectionsMapper connectionsMapper,
      PaginationMapper paginationInfo) {
    return new ConnectionsPaginatedMapper(connectionsMapper, paginationInfo);
  }
}
