/*
 * Provider creating a new LanguageProvider on each get; getInstance returns a single shared
 * factory, created lazily through a nested holder class.
 */
package com.evdara.common.utils;

import javax.inject.Provider;

public final class LanguageProviderFactory implements Provider<LanguageProvider> {
  public static LanguageProviderFactory getInstance() {
    return LanguageProviderFactoryHolder.INSTANCE;
  }

  public static LanguageProvider create() {
    return new LanguageProvider();
  }

  @Override
  public LanguageProvider get() {
    return create();
  }

  private static final class LanguageProviderFactoryHolder {
    private static final LanguageProviderFactory INSTANCE = new LanguageProviderFactory();
  }
}
