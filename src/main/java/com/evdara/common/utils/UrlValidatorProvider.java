package com.evdara.common.utils;

public final class UrlValidatorProvider implements h.a.a<UrlValidator> {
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
