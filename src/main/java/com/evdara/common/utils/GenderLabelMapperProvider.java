/*
 * Supplies GenderLabelMapper objects through the injection Provider interface; each get call
 * builds a new mapper with its own label table, and getInstance returns the one shared provider.
 */
package com.evdara.common.utils;

import javax.inject.Provider;

public final class GenderLabelMapperProvider implements Provider {

  public static GenderLabelMapperProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static GenderLabelMapper createGenderLabelMapper() {
    return new GenderLabelMapper();
  }

  @Override
  public GenderLabelMapper get() {
    return createGenderLabelMapper();
  }

  private static final class SingletonHolder {
    private static final GenderLabelMapperProvider INSTANCE = new GenderLabelMapperProvider();
  }
}
