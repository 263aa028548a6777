/*
 * Supplies a new LanguageSetMapper per get() call; the factory itself is a single instance created
 * on the first getInstance call through the lazily loaded Holder class.
 */
package com.evdara.mapping;

public final class LanguageSetMapperFactory implements javax.inject.Provider {
  public static LanguageSetMapperFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static LanguageSetMapper newInstance() {
    return new LanguageSetMapper();
  }

  @Override
  public LanguageSetMapper get() {
    return newInstance();
  }

  private static final class Holder {
    private static final LanguageSetMapperFactory INSTANCE = new LanguageSetMapperFactory();
  }
}
