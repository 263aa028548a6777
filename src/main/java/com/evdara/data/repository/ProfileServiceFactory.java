/*
 * Supplies ProfileService for injection: get resolves SimpleQueryApi from its provider and passes
 * it to newInstance, so each call returns a new service; create and newInstance let code build the
 * factory or service by hand.
 */
package com.evdara.data.repository;

import com.evdara.data.repository.api.SimpleQueryApi;

import javax.inject.Provider;

public final class ProfileServiceFactory implements Provider<ProfileService> {
  private final Provider<SimpleQueryApi> simpleQueryApi;

  public ProfileServiceFactory(Provider<SimpleQueryApi> simpleQueryApi) {
    this.simpleQueryApi = simpleQueryApi;
  }

  @Override
  public ProfileService get() {
    return newInstance(simpleQueryApi.get());
  }

  public static ProfileServiceFactory create(Provider<SimpleQueryApi> simpleQueryApi) {
    return new ProfileServiceFactory(simpleQueryApi);
  }

  public static ProfileService newInstance(SimpleQueryApi simpleQueryApi) {
    return new ProfileService(simpleQueryApi);
  }
}
