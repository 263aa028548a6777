/*
 * Builds LastBookingMapper objects, asking the stored provider for a UserInfoMapper on every get
 * call. newInstance takes the dependency directly for callers that already have one.
 */
package com.evdara.data.remote.mapper;

public final class LastBookingMapperFactory implements javax.inject.Provider {
  private final javax.inject.Provider<UserInfoMapper> provider;

  public LastBookingMapperFactory(javax.inject.Provider<UserInfoMapper> provider) {
    this.provider = provider;
  }

  public static LastBookingMapperFactory create(javax.inject.Provider<UserInfoMapper> provider) {
    return new LastBookingMapperFactory(provider);
  }

  public static LastBookingMapper newInstance(UserInfoMapper param1) {
    return new LastBookingMapper(param1);
  }

  @Override
  public LastBookingMapper get() {
    return newInstance(provider.get());
  }
}
