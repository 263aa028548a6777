/*
 * Builds LanguageListMapper objects, asking the stored provider for a LanguageMapper on each get
 * call. newInstance skips the provider when a LanguageMapper is already at hand.
 */
package com.evdara.data.remote.mapper;

public final class LanguageListMapperFactory implements javax.inject.Provider {
  private final javax.inject.Provider<LanguageMapper> provider;

  public LanguageListMapperFactory(javax.inject.Provider<LanguageMapper> provider) {
    this.provider = provider;
  }

  public static LanguageListMapperFactory create(javax.inject.Provider<LanguageMapper> provider) {
    return new LanguageListMapperFactory(provider);
  }

  public static LanguageListMapper newInstance(LanguageMapper param1) {
    return new LanguageListMapper(param1);
  }

  @Override
  public LanguageListMapper get() {
    return newInstance(provider.get());
  }
}
