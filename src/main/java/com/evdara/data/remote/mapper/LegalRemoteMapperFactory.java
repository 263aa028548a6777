/*
 * Supplies LegalRemoteMapper objects, which take no dependencies. get() delegates to the static
 * create().
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

/**
 * Returns a new LegalRemoteMapper on every get(). getInstance() shares one factory.
 */
public final class LegalRemoteMapperFactory implements Provider<LegalRemoteMapper> {
  @Override
  public LegalRemoteMapper get() {
    return create();
  }

  /**
   * The JVM initializes this holder class on the first getInstance() call, so the shared factory
   * is made lazily and only once.
   */
  private static final class InstanceHolder {
    private static final LegalRemoteMapperFactory INSTANCE = new LegalRemoteMapperFactory();
  }

  public static LegalRemoteMapperFactory getInstance() {
    return LegalRemoteMapperFactory.InstanceHolder.INSTANCE;
  }

  public static LegalRemoteMapper create() {
    return new LegalRemoteMapper();
  }
}
