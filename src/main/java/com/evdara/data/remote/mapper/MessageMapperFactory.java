/*
 * Supplies MessageMapper objects for injection from three dependency providers. Each get call asks
 * every provider for an instance, in the order user mapper, action mapper, action key mapper, and
 * passes them to a new MessageMapper; create builds a new factory on every call.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class MessageMapperFactory implements Provider<MessageMapper> {
  private final Provider<UserInfoMapper> userMapperProvider;

  private final Provider<StringToIdMapper> actionMapperProvider;

  private final Provider<StringToCarrierMapper> actionKeyMapperProvider;

  public MessageMapperFactory(Provider<UserInfoMapper> userMapperProvider,
      Provider<StringToIdMapper> actionMapperProvider,
      Provider<StringToCarrierMapper> actionKeyMapperProvider) {
    this.userMapperProvider = userMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
    this.actionKeyMapperProvider = actionKeyMapperProvider;
  }

  @Override
  public MessageMapper get() {
    // The three providers are consulted afresh on each call, so two mappers share dependencies
    // only if those providers return the same objects.
    return newInstance(userMapperProvider.get(), actionMapperProvider.get(), actionKeyMapperProvider.get());
  }

  public static MessageMapperFactory create(Provider<UserInfoMapper> userMapperProvider,
      Provider<StringToIdMapper> actionMapperProvider,
      Provider<StringToCarrierMapper> actionKeyMapperProvider) {
    return new MessageMapperFactory(userMapperProvider, actionMapperProvider, actionKeyMapperProvider);
  }

  /**
   * Lets callers build a mapper from dependencies they already hold, bypassing the providers; the
   * arguments go to the constructor in the same order.
   */
  public static MessageMapper newInstance(UserInfoMapper userMapper, StringToIdMapper actionMapper,
      StringToCarrierMapper actionKeyMapper) {
    return new MessageMapper(userMapper, actionMapper, actionKeyMapper);
  }
}
