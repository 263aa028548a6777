package com.evdara.report.room.data;

import com.evdara.data.repository.remote.BadiApiService;

/**
 * Produces a fresh ReportRoomRemoteDataSource per get(), built around the API service the provider
 * returns at that call.
 */
public final class ReportRoomRemoteFactory implements h.a.a<ReportRoomRemoteDataSource> {
  private final h.a.a<BadiApiService> apiServiceProvider;

  public ReportRoomRemoteFactory(h.a.a<BadiApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static ReportRoomRemoteFactory create(h.a.a<BadiApiService> apiServiceProvider) {
    return new ReportRoomRemoteFactory(apiServiceProvider);
  }

  public static ReportRoomRemoteDataSource newInstance(BadiApiService apiService) {
    return new ReportRoomRemoteDataSource(apiService);
  }

  @Override
  public ReportRoomRemoteDataSource get() {
    return newInstance(apiServiceProvider.get());
  }
}
