/*
 * Supplies ReportUserRemoteDataSource objects. Each get reads the API service from the stored
 * provider and passes it to the data source constructor through newInstance, keeping nothing
 * between calls.
 */
package com.evdara.report.user.data;

import com.evdara.data.repository.remote.BadiApiService;
import javax.inject.Provider;

public final class ReportUserRemoteFactory implements Provider<ReportUserRemoteDataSource> {
  private final Provider<BadiApiService> apiServiceProvider;

  public ReportUserRemoteFactory(Provider<BadiApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static ReportUserRemoteFactory create(Provider<BadiApiService> apiServiceProvider) {
    return new ReportUserRemoteFactory(apiServiceProvider);
  }

  public static ReportUserRemoteDataSource newInstance(BadiApiService apiService) {
    return new ReportUserRemoteDataSource(apiService);
  }

  @Override
  public ReportUserRemoteDataSource get() {
    // The API service is read at call time, so each data source is built around whatever the
    // provider returns at that moment.
    return newInstance(apiServiceProvider.get());
  }
}
