/*
 * Supplies CoordinatesMapper objects through javax.inject.Provider; get and newInstance build a
 * new mapper on each call, while getInstance returns one shared factory.
 */
package com.evdara.data.remote.mapper;

public final class CoordinatesMapperFactory implements javax.inject.Provider<CoordinatesMapper> {
  @Override
  public CoordinatesMapper get() {
    return newInstance();
  }

  public static CoordinatesMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static CoordinatesMapper newInstance() {
    return new CoordinatesMapper();
  }

  /**
   * The holder class delays creating the shared factory until getInstance first touches it.
   */
  private static final class InstanceHolder {
    private static final CoordinatesMapperFactory INSTANCE = new CoordinatesMapperFactory();
  }
}
