/*
 * Supplies RemoteUserRepository instances for dependency injection: it holds one provider for the
 * API service and one for the mapper and builds a new repository on each get().
 */
package com.evdara.data.repository.remote;

import com.evdara.data.remote.mapper.PaymentMapper;

import javax.inject.Provider;

public final class RemoteUserRepositoryFactory implements Provider<RemoteUserRepository> {
  private final Provider<BadiApiService> remoteSourceProvider;

  private final Provider<PaymentMapper> userMapperProvider;

  public RemoteUserRepositoryFactory(Provider<BadiApiService> remoteSourceProvider, Provider<PaymentMapper> userMapperProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.userMapperProvider = userMapperProvider;
  }

  /**
   * create only wraps the providers; nothing is requested from them until get().
   */
  public static RemoteUserRepositoryFactory create(Provider<BadiApiService> remoteSourceProvider, Provider<PaymentMapper> userMapperProvider) {
    return new RemoteUserRepositoryFactory(remoteSourceProvider, userMapperProvider);
  }

  /**
   * Builds a repository straight from ready instances, without going through providers.
   */
  public static RemoteUserRepository newInstance(BadiApiService remoteSource, PaymentMapper userMapper) {
    return new RemoteUserRepository(remoteSource, userMapper);
  }

  @Override
  public RemoteUserRepository get() {
    // Both providers are asked again on every call, so whether repositories share a service or
    // mapper depends on how those providers are scoped.
    return newInstance(remoteSourceProvider.get(), userMapperProvider.get());
  }
}
