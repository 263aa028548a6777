/*
 * Supplies MoveInGroupMapper instances through javax.inject: get creates a fresh mapper every
 * time, while getInstance returns one shared provider created when InstanceHolder is first
 * initialized.
 */
package com.evdara.core.remote.mapper.seekerpreferences;

import com.evdara.mapper.seekerpreferences.MoveInGroupMapper;
import javax.inject.Provider;

public final class MoveInGroupMapperProvider implements Provider {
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
