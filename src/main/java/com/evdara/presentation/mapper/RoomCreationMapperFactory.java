/*
 * A stateless provider that returns a new RoomCreationMapper on each get(). getInstance returns a
 * single shared factory, which the holder class creates lazily on first access.
 */
package com.evdara.presentation.mapper;

import javax.inject.Provider;

public final class RoomCreationMapperFactory implements Provider<RoomCreationMapper> {
  @Override
  public RoomCreationMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final RoomCreationMapperFactory INSTANCE = new RoomCreationMapperFactory();
  }

  public static RoomCreationMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomCreationMapper newInstance() {
    return new RoomCreationMapper();
  }
}
