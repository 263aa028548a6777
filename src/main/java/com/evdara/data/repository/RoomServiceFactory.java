package com.evdara.data.repository;

import com.evdara.data.repository.api.DataApi;

import h.a.a;

/**
 * Each get() call constructs a new DataRequester from the current DataApi. Nothing is cached.
 */
public final class RoomServiceFactory implements a<DataRequester> {
  private final a<DataApi> dataApi;

  public RoomServiceFactory(a<DataApi> dataApi) {
    this.dataApi = dataApi;
  }

  @Override
  public DataRequester get() {
    return newInstance(dataApi.get());
  }

  /**
   * Named createService, unlike the create methods of the sibling factories.
   */
  public static RoomServiceFactory createService(a<DataApi> dataApi) {
    return new RoomServiceFactory(dataApi);
  }

  public static DataRequester newInstance(DataApi dataApi) {
    return new DataRequester(dataApi);
  }
}
