/*
 * Supplies ConnectionRequestMapper objects for injection. The factory keeps one provider per
 * dependency, and each get() pulls a UserInfoMapper and a RoomMapper from them and hands both to
 * newInstance, which calls the constructor. create() is the static way to build the factory
 * itself.
 */
package com.evdara.data.remote.mapper;

import com.evdara.mapping.RoomMapper;

import javax.inject.Provider;

public final class ConnectionRequestMapperFactory implements Provider<ConnectionRequestMapper> {
  private final Provider<UserInfoMapper> userInfoMapperProvider;

  private final Provider<RoomMapper> roomMapperProvider;

  public ConnectionRequestMapperFactory(Provider<UserInfoMapper> userInfoMapperProvider, Provider<RoomMapper> roomMapperProvider) {
    this.userInfoMapperProvider = userInfoMapperProvider;
    this.roomMapperProvider = roomMapperProvider;
  }

  @Override
  public ConnectionRequestMapper get() {
    // Java evaluates arguments left to right, so the UserInfoMapper is fetched before the
    // RoomMapper, in the constructor's parameter order.
    return newInstance(userInfoMapperProvider.get(), roomMapperProvider.get());
  }

  public static ConnectionRequestMapperFactory create(Provider<UserInfoMapper> userInfoMapperProvider, Provider<RoomMapper> roomMapperProvider) {
    return new ConnectionRequestMapperFactory(userInfoMapperProvider, roomMapperProvider);
  }

  public static ConnectionRequestMapper newInstance(UserInfoMapper userInfoMapper, RoomMapper roomMapper) {
    return new ConnectionRequestMapper(userInfoMapper, roomMapper);
  }
}
