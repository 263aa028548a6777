/*
 * Provides LabelDescriptionMapper objects for injection: each get call yields a new mapper, and
 * create always returns the same factory, held lazily in the nested InstanceHolder class.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class LabelDescriptionMapperFactory implements Provider<LabelDescriptionMapper> {

  @Override
  public LabelDescriptionMapper get() {
    return newInstance();
  }

  public static LabelDescriptionMapper newInstance() {
    return new LabelDescriptionMapper();
  }

  public static LabelDescriptionMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final LabelDescriptionMapperFactory INSTANCE = new LabelDescriptionMapperFactory();
  }
}
