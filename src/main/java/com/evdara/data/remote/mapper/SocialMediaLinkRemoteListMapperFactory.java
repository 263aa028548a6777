package com.evdara.data.remote.mapper;

import javax.inject.Provider;

/**
 * Provider for SocialMediaLinkRemoteListMapper. Each get() builds a new mapper around a
 * SocialMediaLinkRemoteMapper taken from expenseMapperProvider.
 */
public final class SocialMediaLinkRemoteListMapperFactory implements Provider<SocialMediaLinkRemoteListMapper> {
  private final Provider<SocialMediaLinkRemoteMapper> expenseMapperProvider;

  public SocialMediaLinkRemoteListMapperFactory(Provider<SocialMediaLinkRemoteMapper> expenseMapperProvider) {
    this.expenseMapperProvider = expenseMapperProvider;
  }

  @Override
  public SocialMediaLinkRemoteListMapper get() {
    return newInstance(expenseMapperProvider.get());
  }

  public static SocialMediaLinkRemoteListMapperFactory create(
      Provider<SocialMediaLinkRemoteMapper> expenseMapperProvider) {
    return new SocialMediaLinkRemoteListMapperFactory(expenseMapperProvider);
  }

  /**
   * Builds the list mapper directly from a concrete SocialMediaLinkRemoteMapper, without going through
   * a provider.
   */
  public static SocialMediaLinkRemoteListMapper newInstance(SocialMediaLinkRemoteMapper expenseMapper) {
    return new SocialMediaLinkRemoteListMapper(expenseMapper);
  }
}
