/*
 * Supplies RoomDescriptionTranslationMapper objects: get and newInstance make a new mapper on each
 * call, and create returns one shared factory that the nested holder class initializes lazily, and
 * only once, on the first create call.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class RoomDescriptionTranslationMapperFactory implements Provider<RoomDescriptionTranslationMapper> {

  @Override
  public RoomDescriptionTranslationMapper get() {
    return newInstance();
  }

  public static RoomDescriptionTranslationMapper newInstance() {
    return new RoomDescriptionTranslationMapper();
  }

  public static RoomDescriptionTranslationMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final RoomDescriptionTranslationMapperFactory INSTANCE = new RoomDescriptionTranslationMapperFactory();
  }
}
