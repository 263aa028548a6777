package com.evdara.data.repository;

import com.evdara.data.repository.api.SimpleQueryApi;

import h.a.a;

/**
 * Each get() call constructs a new ProfileService from the current SimpleQueryApi. No instance is
 * cached.
 */
public final class ProfileServiceFactory implements a<ProfileService> {
  private final a<SimpleQueryApi> simpleQueryApi;

  public ProfileServiceFactory(a<SimpleQueryApi> simpleQueryApi) {
    this.simpleQueryApi = simpleQueryApi;
  }

  @Override
  public ProfileService get() {
    return newInstance(simpleQueryApi.get());
  }

  public static ProfileServiceFactory create(a<SimpleQueryApi> simpleQueryApi) {
    return new ProfileServiceFactory(simpleQueryApi);
  }

  public static ProfileService newInstance(SimpleQueryApi simpleQueryApi) {
    return new ProfileService(simpleQueryApi);
  }
}
