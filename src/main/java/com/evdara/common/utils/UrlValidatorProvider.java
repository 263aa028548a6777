/*
 * Provider returning a new UrlValidator per get call, with one shared provider created lazily in a
 * nested holder class on the first getInstance.
 */
package com.evdara.common.utils;

import javax.inject.Provider;

public final class UrlValidatorProvider implements Provider<UrlValidator> {
  public static UrlValidatorProvider getInstance() {
    return UrlValidatorProviderHolder.INSTANCE;
  }

  public static UrlValidator create() {
    return new UrlValidator();
  }

  @Override
  public UrlValidator get() {
    return create();
  }

  private static final class UrlValidatorProviderHolder {
    private static final UrlValidatorProvider INSTANCE = new UrlValidatorProvider();
  }
}
