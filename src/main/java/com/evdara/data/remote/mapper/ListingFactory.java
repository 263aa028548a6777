package com.evdara.data.remote.mapper;

public final class ListingFactory implements javax.inject.Provider<ListerScoreMapper> {
  @Override
  public ListerScoreMapper get() {
    return newInstance();
  }

  public static ListingFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ListerScoreMapper newInstance() {
    return new ListerScoreMapper();
  }

  /**
   * The factory is a lazily held singleton, but get() still returns a new mapper on every call.
   */
  private static final class InstanceHolder {
    private static final ListingFactory INSTANCE = new ListingFactory();
  }
}
