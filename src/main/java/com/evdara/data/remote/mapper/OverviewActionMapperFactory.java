/*
 * Supplies OverviewActionMapper objects: get constructs a new mapper on each call, while create
 * returns the one shared factory, which the JVM builds when InstanceHolder first loads.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class OverviewActionMapperFactory implements Provider<OverviewActionMapper> {

  @Override
  public OverviewActionMapper get() {
    return newInstance();
  }

  public static OverviewActionMapper newInstance() {
    return new OverviewActionMapper();
  }

  public static OverviewActionMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final OverviewActionMapperFactory INSTANCE = new OverviewActionMapperFactory();
  }
}
