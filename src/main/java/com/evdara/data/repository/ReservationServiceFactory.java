package com.evdara.data.repository;

import com.evdara.data.repository.api.CompletableApi;

import h.a.a;

/**
 * Each get() call constructs a new ReservationService around the current CompletableApi. Nothing
 * is cached.
 */
public final class ReservationServiceFactory implements a<ReservationService> {
  private final a<CompletableApi> completableApi;

  public ReservationServiceFactory(a<CompletableApi> completableApi) {
    this.completableApi = completableApi;
  }

  @Override
  public ReservationService get() {
    return newInstance(completableApi.get());
  }

  public static ReservationServiceFactory create(a<CompletableApi> completableApi) {
    return new ReservationServiceFactory(completableApi);
  }

  public static ReservationService newInstance(CompletableApi completableApi) {
    return new ReservationService(completableApi);
  }
}
