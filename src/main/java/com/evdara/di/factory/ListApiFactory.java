/*
 * Supplies a ListApi by passing a RemoteSearchRepository to AppModule.bindLocationAdapter. The
 * constructor only stores references. get() resolves the repository on each call and delegates to
 * the static proxyBindLocationAdapter, which makes the module call and the non-null check.
 */
package com.evdara.di.factory;

import com.evdara.data.repository.remote.RemoteSearchRepository;
import com.evdara.data.repository.api.ListApi;

public final class ListApiFactory implements javax.inject.Provider {
  private final javax.inject.Provider<RemoteSearchRepository> remoteProvider;

  private final AppModule module;

  public ListApiFactory(AppModule module,
      javax.inject.Provider<RemoteSearchRepository> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public ListApi get() {
    // No instance is kept here, so each call asks remoteProvider and the module again.
    return proxyBindLocationAdapter(module, remoteProvider.get());
  }

  public static ListApiFactory create(AppModule module,
      javax.inject.Provider<RemoteSearchRepository> remoteProvider) {
    return new ListApiFactory(module, remoteProvider);
  }

  /**
   * The result of bindLocationAdapter goes through Preconditions.checkNotNullFromProvides, and that value is what callers
   * receive.
   */
  public static ListApi proxyBindLocationAdapter(AppModule instance,
      RemoteSearchRepository remote) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindLocationAdapter(remote));
  }
}
