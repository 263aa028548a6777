/*
 * Builds AvailabilityCache instances for injection: get resolves the ListApi provider and passes
 * it to newInstance, so each call yields a new cache with an empty range map; create and
 * newInstance are static shortcuts.
 */
package com.evdara.data.repository;

import com.evdara.data.repository.api.ListApi;

import javax.inject.Provider;

public final class AvailabilityCacheFactory implements Provider<AvailabilityCache> {
  private final Provider<ListApi> listApi;

  public AvailabilityCacheFactory(Provider<ListApi> listApi) {
    this.listApi = listApi;
  }

  @Override
  public AvailabilityCache get() {
    return newInstance(listApi.get());
  }

  public static AvailabilityCacheFactory create(Provider<ListApi> listApi) {
    return new AvailabilityCacheFactory(listApi);
  }

  public static AvailabilityCache newInstance(ListApi listApi) {
    return new AvailabilityCache(listApi);
  }
}
