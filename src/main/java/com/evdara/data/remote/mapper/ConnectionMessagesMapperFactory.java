/*
 * Builds ConnectionMessagesMapper objects from two stored providers, asking each for a dependency
 * on every get call. newInstance serves callers that already hold both dependencies.
 */
package com.evdara.data.remote.mapper;

import com.evdara.mapping.PaginationMapper;

public final class ConnectionMessagesMapperFactory implements javax.inject.Provider {
  /**
   * Source of the message list mapper. It is queried on each get call, not at construction.
   */
  private final javax.inject.Provider<MessageListMapper> messageListMapperProvider;

  private final javax.inject.Provider<PaginationMapper> paginationMapperProvider;

  public ConnectionMessagesMapperFactory(
      javax.inject.Provider<MessageListMapper> messageListMapperProvider,
      javax.inject.Provider<PaginationMapper> paginationMapperProvider) {
    this.messageListMapperProvider = messageListMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  /**
   * Static equivalent of the constructor. The providers are only stored here, so no dependency is
   * created yet.
   */
  public static ConnectionMessagesMapperFactory create(
      javax.inject.Provider<MessageListMapper> messageListMapperProvider,
      javax.inject.Provider<PaginationMapper> paginationMapperProvider) {
    return new ConnectionMessagesMapperFactory(messageListMapperProvider, paginationMapperProvider);
  }

  public static ConnectionMessagesMapper newInstance(
      MessageListMapper param1, PaginationMapper param2) {
    return new ConnectionMessagesMapper(param1, param2);
  }

  @Override
  public ConnectionMessagesMapper get() {
    // The message list mapper is requested before the pagination mapper, matching the
    // constructor's argument order.
    return newInstance(messageListMapperProvider.get(), paginationMapperProvider.get());
  }
}
