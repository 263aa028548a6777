/*
 * Supplies ConfirmationService for injection; get resolves ActionApi on each call and wraps it in
 * a new service, and the static newInstance does the same for a caller that already holds an
 * ActionApi.
 */
package com.evdara.data.repository;

import com.evdara.data.repository.api.ActionApi;

import javax.inject.Provider;

public final class ConfirmationServiceFactory implements Provider<ConfirmationService> {
  private final Provider<ActionApi> actionApi;

  public ConfirmationServiceFactory(Provider<ActionApi> actionApi) {
    this.actionApi = actionApi;
  }

  @Override
  public ConfirmationService get() {
    return newInstance(actionApi.get());
  }

  public static ConfirmationServiceFactory create(Provider<ActionApi> actionApi) {
    return new ConfirmationServiceFactory(actionApi);
  }

  public static ConfirmationService newInstance(ActionApi actionApi) {
    return new ConfirmationService(actionApi);
  }
}
