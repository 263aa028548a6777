/*
 * Supplies ActivityStatsMapper objects: get() calls create(), constructing a new mapper each time,
 * and getInstance() returns a single shared factory.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class ActivityStatsMapperFactory implements Provider<ActivityStatsMapper> {
  @Override
  public ActivityStatsMapper get() {
    return create();
  }

  /**
   * Class initialization happens once, on first getInstance() call.
   */
  private static final class InstanceHolder {
    private static final ActivityStatsMapperFactory INSTANCE = new ActivityStatsMapperFactory();
  }

  public static ActivityStatsMapperFactory getInstance() {
    return ActivityStatsMapperFactory.InstanceHolder.INSTANCE;
  }

  public static ActivityStatsMapper create() {
    return new ActivityStatsMapper();
  }
}
