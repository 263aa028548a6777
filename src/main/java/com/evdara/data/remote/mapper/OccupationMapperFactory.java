/*
 * Supplies OccupationMapper objects: get and newInstance make a new mapper on each call, and
 * create returns the single factory kept in InstanceHolder, which is created on first use.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class OccupationMapperFactory implements Provider<OccupationMapper> {

  @Override
  public OccupationMapper get() {
    return newInstance();
  }

  public static OccupationMapper newInstance() {
    return new OccupationMapper();
  }

  public static OccupationMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final OccupationMapperFactory INSTANCE = new OccupationMapperFactory();
  }
}
