package com.evdara.report.user.data;

import com.evdara.data.repository.remote.BadiApiService;

/**
 * Produces a fresh ReportUserRemoteDataSource per get(), built around the API service the provider
 * returns at that call.
 */
public final class ReportUserRemoteFactory implements h.a.a<ReportUserRemoteDataSource> {
  private final h.a.a<BadiApiService> apiServiceProvider;

  public ReportUserRemoteFactory(h.a.a<BadiApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static ReportUserRemoteFactory create(h.a.a<BadiApiService> apiServiceProvider) {
    return new ReportUserRemoteFactory(apiServiceProvider);
  }

  public static ReportUserRemoteDataSource newInstance(BadiApiService apiService) {
    return new ReportUserRemoteDataSource(apiService);
  }

  @Override
  public ReportUserRemoteDataSource get() {
    return newInstance(apiServiceProvider.get());
  }
}
