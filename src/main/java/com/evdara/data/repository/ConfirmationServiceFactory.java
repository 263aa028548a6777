package com.evdara.data.repository;

import com.evdara.data.repository.api.ActionApi;

import h.a.a;

/**
 * Each get() call constructs a new ConfirmationService around the current ActionApi.
 */
public final class ConfirmationServiceFactory implements a<ConfirmationService> {
  private final a<ActionApi> actionApi;

  public ConfirmationServiceFactory(a<ActionApi> actionApi) {
    this.actionApi = actionApi;
  }

  @Override
  public ConfirmationService get() {
    return newInstance(actionApi.get());
  }

  public static ConfirmationServiceFactory create(a<ActionApi> actionApi) {
    return new ConfirmationServiceFactory(actionApi);
  }

  public static ConfirmationService newInstance(ActionApi actionApi) {
    return new ConfirmationService(actionApi);
  }
}
