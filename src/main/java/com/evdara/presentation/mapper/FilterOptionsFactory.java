package com.evdara.presentation.mapper;

import javax.inject.Provider;

/**
 * Stateless provider. getInstance() shares one factory, created lazily by the holder class, while
 * get() always builds a new mapper.
 */
public final class FilterOptionsFactory implements Provider<SortOptionMapper> {
  @Override
  public SortOptionMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final FilterOptionsFactory INSTANCE = new FilterOptionsFactory();
  }

  public static FilterOptionsFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SortOptionMapper newInstance() {
    return new SortOptionMapper();
  }
}
