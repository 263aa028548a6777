/*
 * Provider for SortOptionMapper: each get or newInstance call builds a new mapper, and getInstance
 * lazily returns one shared factory through the holder class.
 */
package com.evdara.presentation.mapper;

import javax.inject.Provider;

public final class SortOptionMapperFactory implements Provider<SortOptionMapper> {
  @Override
  public SortOptionMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final SortOptionMapperFactory INSTANCE = new SortOptionMapperFactory();
  }

  public static SortOptionMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SortOptionMapper newInstance() {
    return new SortOptionMapper();
  }
}
