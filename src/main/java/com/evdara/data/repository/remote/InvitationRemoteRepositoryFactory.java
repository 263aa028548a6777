package com.evdara.data.repository.remote;

import h.a.a;

public final class InvitationRemoteRepositoryFactory implements a {
  private final a<BadiApiService> remoteServiceProvider;

  public InvitationRemoteRepositoryFactory(a<BadiApiService> remoteServiceProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
  }

  /**
   * Returns a new InvitationRemoteRepository per call; the service provider is read each time.
   */
  @Override
  public InvitationRemoteRepository get() {
    return newInstance(remoteServiceProvider.get());
  }

  public static InvitationRemoteRepositoryFactory create(
      a<BadiApiService> remoteServiceProvider) {
    return new InvitationRemoteRepositoryFactory(remoteServiceProvider);
  }

  /**
   * Builds directly from an already resolved service.
   */
  public static InvitationRemoteRepository newInstance(BadiApiService remoteService) {
    return new InvitationRemoteRepository(remoteService);
  }
}
