package com.evdara.data.remote.mapper;

/**
 * Builds a LanguageListMapper around a LanguageMapper fetched from the source on every get() call.
 */
public final class LanguageListMapperFactory implements h.a.a {
  private final h.a.a<LanguageMapper> provider;

  public LanguageListMapperFactory(h.a.a<LanguageMapper> provider) {
    this.provider = provider;
  }

  public static LanguageListMapperFactory create(h.a.a<LanguageMapper> provider) {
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
