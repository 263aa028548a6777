package com.evdara.data.remote.mapper;

import javax.inject.Provider;

/**
 * Provider for SocialMediaLinkRemoteListMapper. Each get() builds a new mapper around a
 * SocialMediaLinkMapper2 taken from expenseMapperProvider.
 */
public final class ReviewMapperFactory implements Provider<SocialMediaLinkRemoteListMapper> {
  private final Provider<SocialMediaLinkMapper2> expenseMapperProvider;

  public ReviewMapperFactory(Provider<SocialMediaLinkMapper2> expenseMapperProvider) {
    this.expenseMapperProvider = expenseMapperProvider;
  }

  @Override
  public SocialMediaLinkRemoteListMapper get() {
    return newInstance(expenseMapperProvider.get());
  }

  public static ReviewMapperFactory create(
      Provider<SocialMediaLinkMapper2> expenseMapperProvider) {
    return new ReviewMapperFactory(expenseMapperProvider);
  }

  /**
   * Builds the list mapper directly from a concrete SocialMediaLinkMapper2, without going through
   * a provider.
   */
  public static SocialMediaLinkRemoteListMapper newInstance(SocialMediaLinkMapper2 expenseMapper) {
    return new SocialMediaLinkRemoteListMapper(expenseMapper);
  }
}
