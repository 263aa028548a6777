package com.evdara.data.remote.mapper;

import javax.inject.Provider;

/**
 * Provider for SocialMediaLinkRemoteListMapper. Each get() builds a new mapper around a
 * SocialMediaLinkRemoteMapper taken from expenseMapperProvider.
 */
public final class ReviewMapperFactory implements Provider<SocialMediaLinkRemoteListMapper> {
  private final Provider<SocialMediaLinkRemoteMapper> expenseMapperProvider;

  public ReviewMapperFactory(Provider<SocialMediaLinkRemoteMapper> expenseMapperProvider) {
    this.expenseMapperProvider = expenseMapperProvider;
  }

  @Override
  public SocialMediaLinkRemoteListMapper get() {
    return newInstance(expenseMapperProvider.get());
  }

  public static ReviewMapperFactory create(
      Provider<SocialMediaLinkRemoteMapper> expenseMapperProvider) {
    return new ReviewMapperFactory(expenseMapperProvider);
  }

  /**
   * Builds the list mapper directly from a concrete SocialMediaLinkRemoteMapper, without going through
   * a provider.
   */
  public static SocialMediaLinkRemoteListMapper newInstance(SocialMediaLinkRemoteMapper expenseMapper) {
    return new SocialMediaLinkRemoteListMapper(expenseMapper);
  }
}
