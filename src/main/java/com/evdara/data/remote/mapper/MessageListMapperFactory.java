/*
 * Provides MessageListMapper objects: get obtains a MessageMapper from the injected provider on
 * every call and wraps it in a new list mapper. create returns a new factory each time, and
 * newInstance builds directly from an existing MessageMapper.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class MessageListMapperFactory implements Provider<MessageListMapper> {
  private final Provider<MessageMapper> messageMapperProvider;

  public MessageListMapperFactory(Provider<MessageMapper> messageMapperProvider) {
    this.messageMapperProvider = messageMapperProvider;
  }

  @Override
  public MessageListMapper get() {
    return newInstance(messageMapperProvider.get());
  }

  public static MessageListMapperFactory create(Provider<MessageMapper> messageMapperProvider) {
    return new MessageListMapperFactory(messageMapperProvider);
  }

  public static MessageListMapper newInstance(MessageMapper messageMapper) {
    return new MessageListMapper(messageMapper);
  }
}
