/*
 * A Provider that creates a new DeepLinkParser on each get(), taking a fresh KeyToOptionMapper
 * from the injected provider every time. create wraps a provider, and newInstance builds a parser
 * directly from a mapper.
 */
package com.evdara.presentation.mapper;

import javax.inject.Provider;

public final class DeepLinkParserFactory implements Provider<DeepLinkParser> {
  private final Provider<KeyToOptionMapper> benefitMapperProvider;

  public DeepLinkParserFactory(Provider<KeyToOptionMapper> benefitMapperProvider) {
    this.benefitMapperProvider = benefitMapperProvider;
  }

  @Override
  public DeepLinkParser get() {
    return newInstance(benefitMapperProvider.get());
  }

  public static DeepLinkParserFactory create(Provider<KeyToOptionMapper> benefitMapperProvider) {
    return new DeepLinkParserFactory(benefitMapperProvider);
  }

  public static DeepLinkParser newInstance(KeyToOptionMapper benefitMapper) {
    return new DeepLinkParser(benefitMapper);
  }
}
