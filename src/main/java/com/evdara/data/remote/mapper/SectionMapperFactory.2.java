package com.evdara.data.remote.mapper;

import javax.inject.Provider;

/**
 * Returns a new OverviewSectionMapper on every get(). The factory itself is shared through
 * getInstance().
 */
public final class SectionMapperFactory implements Provider<OverviewSectionMapper> {
  @Override
  public OverviewSectionMapper get() {
    return create();
  }

  /**
   * The holder class is loaded only on the first getInstance() call, and JVM class initialization
   * creates INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final SectionMapperFactory INSTANCE = new SectionMapperFactory();
  }

  public static SectionMapperFactory getInstance() {
    return SectionMapperFactory.InstanceHolder.INSTANCE;
  }

  public static OverviewSectionMapper create() {
    return new OverviewSectionMapper();
  }
}
