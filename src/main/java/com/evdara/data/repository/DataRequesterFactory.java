/*
 * Makes a new DataRequester around a DataApi on each get(). createService builds the factory from
 * a DataApi provider, and newInstance skips the provider for callers that already hold a DataApi.
 */
package com.evdara.data.repository;

import com.evdara.data.repository.api.DataApi;

import javax.inject.Provider;

public final class DataRequesterFactory implements Provider<DataRequester> {
  private final Provider<DataApi> dataApi;

  public DataRequesterFactory(Provider<DataApi> dataApi) {
    this.dataApi = dataApi;
  }

  @Override
  public DataRequester get() {
    return newInstance(dataApi.get());
  }

  public static DataRequesterFactory createService(Provider<DataApi> dataApi) {
    return new DataRequesterFactory(dataApi);
  }

  public static DataRequester newInstance(DataApi dataApi) {
    return new DataRequester(dataApi);
  }
}
