/*
 * Supplies ReportRoomRemoteDataSource objects. Each get reads the API service from the stored
 * provider and passes it to the data source constructor through newInstance, with nothing cached
 * between calls.
 */
package com.evdara.report.room.data;

import com.evdara.data.repository.remote.BadiApiService;
import javax.inject.Provider;

public final class ReportRoomRemoteFactory implements Provider<ReportRoomRemoteDataSource> {
  private final Provider<BadiApiService> apiServiceProvider;

  public ReportRoomRemoteFactory(Provider<BadiApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static ReportRoomRemoteFactory create(Provider<BadiApiService> apiServiceProvider) {
    return new ReportRoomRemoteFactory(apiServiceProvider);
  }

  public static ReportRoomRemoteDataSource newInstance(BadiApiService apiService) {
    return new ReportRoomRemoteDataSource(apiService);
  }

  @Override
  public ReportRoomRemoteDataSource get() {
    // With no caching here, ReportRoomComponent's unwrapped provider field yields a new data
    // source on every call.
    return newInstance(apiServiceProvider.get());
  }
}
