/*
 * Builds InvitationRemoteRepository from a single BadiApiService Provider. get resolves that
 * Provider on every call and returns a new repository, while newInstance takes a service that has
 * already been resolved.
 */
package com.evdara.data.repository.remote;

import javax.inject.Provider;

public final class InvitationRemoteRepositoryFactory implements Provider {
  private final Provider<BadiApiService> remoteServiceProvider;

  public InvitationRemoteRepositoryFactory(Provider<BadiApiService> remoteServiceProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public InvitationRemoteRepository get() {
    return newInstance(remoteServiceProvider.get());
  }

  public static InvitationRemoteRepositoryFactory create(
      Provider<BadiApiService> remoteServiceProvider) {
    return new InvitationRemoteRepositoryFactory(remoteServiceProvider);
  }

  public static InvitationRemoteRepository newInstance(BadiApiService remoteService) {
    return new InvitationRemoteRepository(remoteService);
  }
}
