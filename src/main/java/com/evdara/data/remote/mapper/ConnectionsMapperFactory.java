/*
 * Provider that builds a ConnectionsMapper around a ConnectionMapper. get() asks the held provider
 * for a dependency on each call, while newInstance skips providers for callers that already hold a
 * ConnectionMapper.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class ConnectionsMapperFactory implements Provider<ConnectionsMapper> {
  private final Provider<ConnectionMapper> connectionRepositoryProvider;

  public ConnectionsMapperFactory(Provider<ConnectionMapper> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public ConnectionsMapper get() {
    // Each call builds a new ConnectionsMapper, and no instance is cached here.
    return newInstance(connectionRepositoryProvider.get());
  }

  public static ConnectionsMapperFactory create(
      Provider<ConnectionMapper> connectionRepositoryProvider) {
    return new ConnectionsMapperFactory(connectionRepositoryProvider);
  }

  public static ConnectionsMapper newInstance(ConnectionMapper connectionRepository) {
    return new ConnectionsMapper(connectionRepository);
  }
}
