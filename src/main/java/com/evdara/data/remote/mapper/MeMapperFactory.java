/*
 * Supplies MeMapper objects for injection: each get call pulls a UserInfoMapper from the injected
 * provider and builds a new MeMapper with it, and create returns a new factory on every call
 * instead of a shared one.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class MeMapperFactory implements Provider<MeMapper> {
  private final Provider<UserInfoMapper> userInfoMapperProvider;

  public MeMapperFactory(Provider<UserInfoMapper> userInfoMapperProvider) {
    this.userInfoMapperProvider = userInfoMapperProvider;
  }

  @Override
  public MeMapper get() {
    return newInstance(userInfoMapperProvider.get());
  }

  public static MeMapperFactory create(Provider<UserInfoMapper> userInfoMapperProvider) {
    return new MeMapperFactory(userInfoMapperProvider);
  }

  public static MeMapper newInstance(UserInfoMapper userInfoMapper) {
    return new MeMapper(userInfoMapper);
  }
}
