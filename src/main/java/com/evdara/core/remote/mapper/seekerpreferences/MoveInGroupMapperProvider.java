package com.evdara.core.remote.mapper.seekerpreferences;

public final class MoveInGroupMapperProvider implements h.a.a {
  @Override
  public MoveInGroupMapper get() {
    return newInstance();
  }

  public static MoveInGroupMapperProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static MoveInGroupMapper newInstance() {
    return new MoveInGroupMapper();
  }

  private static final class InstanceHolder {
    private static final MoveInGroupMapperProvider INSTANCE = new MoveInGroupMapperProvider();
  }
}
