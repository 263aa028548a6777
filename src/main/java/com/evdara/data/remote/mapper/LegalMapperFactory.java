/*
 * Supplies LegalMapper objects, which have no dependencies. get() delegates to create(), which
 * constructs a new mapper each time, and getInstance() returns one shared factory.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class LegalMapperFactory implements Provider<LegalMapper> {
  @Override
  public LegalMapper get() {
    return create();
  }

  private static final class InstanceHolder {
    private static final LegalMapperFactory INSTANCE = new LegalMapperFactory();
  }

  public static LegalMapperFactory getInstance() {
    return LegalMapperFactory.InstanceHolder.INSTANCE;
  }

  public static LegalMapper create() {
    return new LegalMapper();
  }
}
