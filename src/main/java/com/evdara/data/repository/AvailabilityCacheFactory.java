package com.evdara.data.repository;

import com.evdara.data.repository.api.ListApi;

import h.a.a;

/**
 * Each get() call creates a new AvailabilityCache with an empty range map, so paging state never
 * carries across instances.
 */
public final class AvailabilityCacheFactory implements a<AvailabilityCache> {
  private final a<ListApi> listApi;

  public AvailabilityCacheFactory(a<ListApi> listApi) {
    this.listApi = listApi;
  }

  @Override
  public AvailabilityCache get() {
    return newInstance(listApi.get());
  }

  public static AvailabilityCacheFactory create(a<ListApi> listApi) {
    return new AvailabilityCacheFactory(listApi);
  }

  public static AvailabilityCache newInstance(ListApi listApi) {
    return new AvailabilityCache(listApi);
  }
}
