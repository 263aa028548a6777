/*
 * Supplies ReservationService for injection: get resolves CompletableApi from the held provider on
 * every call and builds a new service, while the static create and newInstance build the factory
 * or the service directly.
 */
package com.evdara.data.repository;

import com.evdara.data.repository.api.CompletableApi;

import javax.inject.Provider;

public final class ReservationServiceFactory implements Provider<ReservationService> {
  private final Provider<CompletableApi> completableApi;

  public ReservationServiceFactory(Provider<CompletableApi> completableApi) {
    this.completableApi = completableApi;
  }

  @Override
  public ReservationService get() {
    return newInstance(completableApi.get());
  }

  public static ReservationServiceFactory create(Provider<CompletableApi> completableApi) {
    return new ReservationServiceFactory(completableApi);
  }

  public static ReservationService newInstance(CompletableApi completableApi) {
    return new ReservationService(completableApi);
  }
}
