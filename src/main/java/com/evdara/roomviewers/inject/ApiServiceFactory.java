/*
 * Supplies the room viewer API service for injection: get() takes a Retrofit from the wrapped
 * provider and hands it to provideApi, which builds the service through RoomViewerApiFactory's
 * companion and rejects a null result.
 */
package com.evdara.roomviewers.inject;

import com.evdara.roomviewer.presenter.RoomViewerApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Provider<RoomViewerApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RoomViewerApiService get() {
    // Builds a new service on every call, so any caching has to be done by whoever wraps this
    // provider.
    return provideApi(retrofitProvider.get());
  }

  public static ApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(retrofitProvider);
  }

  public static RoomViewerApiService provideApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RoomViewerApiFactory.Companion.createApiService(retrofit));
  }
}
