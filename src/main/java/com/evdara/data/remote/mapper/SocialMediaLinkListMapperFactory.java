/*
 * Creates a SocialMediaLinkListMapper around one SocialMediaLinkMapper, obtained from
 * referralMapperProvider each time get() runs. create() builds a new factory from a provider, and
 * newInstance() skips providers when a mapper is already at hand.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class SocialMediaLinkListMapperFactory implements Provider<SocialMediaLinkListMapper> {
  private final Provider<SocialMediaLinkMapper> referralMapperProvider;

  public SocialMediaLinkListMapperFactory(Provider<SocialMediaLinkMapper> referralMapperProvider) {
    this.referralMapperProvider = referralMapperProvider;
  }

  @Override
  public SocialMediaLinkListMapper get() {
    // Each call yields a new list mapper and asks the provider again.
    return newInstance(referralMapperProvider.get());
  }

  public static SocialMediaLinkListMapperFactory create(
      Provider<SocialMediaLinkMapper> referralMapperProvider) {
    return new SocialMediaLinkListMapperFactory(referralMapperProvider);
  }

  public static SocialMediaLinkListMapper newInstance(SocialMediaLinkMapper referralMapper) {
    return new SocialMediaLinkListMapper(referralMapper);
  }
}
