/*
 * Provides UserViewMapper instances for injection: create or the constructor stores a formatter
 * provider, get resolves that provider and passes the result to newInstance, and callers already
 * holding a formatter can call newInstance directly.
 */
package com.evdara.feature.room_viewers.presentation;

import com.evdara.presentation.common.ProfileSummaryFormatter;

import javax.inject.Provider;

/**
 * Produces UserViewMapper. Each get() returns a new mapper wrapping the ProfileSummaryFormatter
 * obtained at call time.
 */
public final class UserViewMapperFactory implements Provider {
  private final Provider<ProfileSummaryFormatter> useCaseProvider;

  public UserViewMapperFactory(Provider<ProfileSummaryFormatter> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static UserViewMapperFactory create(Provider<ProfileSummaryFormatter> useCaseProvider) {
    return new UserViewMapperFactory(useCaseProvider);
  }

  public static UserViewMapper newInstance(ProfileSummaryFormatter helper) {
    return new UserViewMapper(helper);
  }

  @Override
  public UserViewMapper get() {
    // The provider is queried on every call, so mappers share a formatter only if that provider's
    // binding returns the same instance.
    return newInstance(useCaseProvider.get());
  }
}
