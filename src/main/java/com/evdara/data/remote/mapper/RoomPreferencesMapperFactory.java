/*
 * Supplies RoomPreferencesMapper objects: get() asks the held provider for a ListingStatusMapper
 * on every call and wraps it, while newInstance() does the same from a mapper already in hand.
 */
package com.evdara.data.remote.mapper;

/**
 * Builds a RoomPreferencesMapper from a ListingStatusMapper.
 */
public final class RoomPreferencesMapperFactory implements javax.inject.Provider {
  private final javax.inject.Provider<ListingStatusMapper> provider;

  public RoomPreferencesMapperFactory(javax.inject.Provider<ListingStatusMapper> provider) {
    this.provider = provider;
  }

  public static RoomPreferencesMapperFactory create(
      javax.inject.Provider<ListingStatusMapper> provider) {
    return new RoomPreferencesMapperFactory(provider);
  }

  public static RoomPreferencesMapper newInstance(ListingStatusMapper param1) {
    return new RoomPreferencesMapper(param1);
  }

  @Override
  public RoomPreferencesMapper get() {
    // Nothing is cached, so whether two mappers share one ListingStatusMapper depends on the
    // provider.
    return newInstance(provider.get());
  }
}
