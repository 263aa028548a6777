package com.evdara.data.remote.mapper;

import com.evdara.mapping.PaginationMapper;

/**
 * Builds a ConnectionMessagesMapper from a message list mapper and a pagination mapper.
 */
public final class ConnectionMessagesMapperFactory implements h.a.a {
  private final h.a.a<MessageListMapper> messageListMapperProvider;

  private final h.a.a<PaginationMapper> paginationMapperProvider;

  public ConnectionMessagesMapperFactory(
      h.a.a<MessageListMapper> messageListMapperProvider,
      h.a.a<PaginationMapper> paginationMapperProvider) {
    this.messageListMapperProvider = messageListMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  public static ConnectionMessagesMapperFactory create(
      h.a.a<MessageListMapper> messageListMapperProvider,
      h.a.a<PaginationMapper> paginationMapperProvider) {
    return new ConnectionMessagesMapperFactory(messageListMapperProvider, paginationMapperProvider);
  }

  /**
   * Static entry for callers that already hold both mappers.
   */
  public static ConnectionMessagesMapper newInstance(
      MessageListMapper param1, PaginationMapper param2) {
    return new ConnectionMessagesMapper(param1, param2);
  }

  @Override
  public ConnectionMessagesMapper get() {
    // Both mappers are fetched afresh on every call, so each result gets its own pair.
    return newInstance(messageListMapperProvider.get(), paginationMapperProvider.get());
  }
}
