/*
 * Supplies ListerScoreMapper objects through javax.inject.Provider; get and newInstance build a
 * new mapper on each call, while getInstance returns one shared factory.
 */
package com.evdara.data.remote.mapper;

public final class ListerScoreMapperFactory implements javax.inject.Provider<ListerScoreMapper> {
  @Override
  public ListerScoreMapper get() {
    return newInstance();
  }

  public static ListerScoreMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ListerScoreMapper newInstance() {
    return new ListerScoreMapper();
  }

  /**
   * The holder class delays creating the shared factory until getInstance first touches it.
   */
  private static final class InstanceHolder {
    private static final ListerScoreMapperFactory INSTANCE = new ListerScoreMapperFactory();
  }
}
