package com.evdara.data.repository.remote;

import com.evdara.mapping.RoomMapper;
import com.evdara.data.remote.mapper.ConnectionMapper;
import com.evdara.data.remote.mapper.ConnectionMessagesMapper;
import com.evdara.data.remote.mapper.ConnectionRequestMapper;
import com.evdara.data.remote.mapper.ConnectionsPaginatedMapper;
import com.evdara.data.remote.mapper.VisitFeedbackResponseMapper;
import com.evdara.data.remote.mapper.VisitResponseMapper;

import h.a.a;

/**
 * Builds MessageRemoteRepository from eight providers, creating a new instance per get().
 */
public final class MessageRemoteRepositoryFactory implements a {
  private final a<BadiApiService> remoteServiceProvider;

  private final a<ConnectionsPaginatedMapper> conversationMapperProvider;

  private final a<ConnectionMapper> visitMapperProvider;

  private final a<ConnectionRequestMapper> reviewMapperProvider;

  private final a<ConnectionMessagesMapper> messageListMapperProvider;

  private final a<VisitResponseMapper> pictureMapperProvider;

  private final a<VisitFeedbackResponseMapper> feedbackMapperProvider;

  private final a<RoomMapper> userMapperProvider;

  public MessageRemoteRepositoryFactory(
      a<BadiApiService> remoteServiceProvider,
      a<ConnectionsPaginatedMapper> conversationMapperProvider,
      a<ConnectionMapper> visitMapperProvider,
      a<ConnectionRequestMapper> reviewMapperProvider,
      a<ConnectionMessagesMapper> messageListMapperProvider,
      a<VisitResponseMapper> pictureMapperProvider,
      a<VisitFeedbackResponseMapper> feedbackMapperProvider,
      a<RoomMapper> userMapperProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
    this.conversationMapperProvider = conversationMapperProvider;
    this.visitMapperProvider = visitMapperProvider;
    this.reviewMapperProvider = reviewMapperProvider;
    this.messageListMapperProvider = messageListMapperProvider;
    this.pictureMapperProvider = pictureMapperProvider;
    this.feedbackMapperProvider = feedbackMapperProvider;
    this.userMapperProvider = userMapperProvider;
  }

  /**
   * All eight providers are read on every call.
   */
  @Override
  public MessageRemoteRepository get() {
    return newInstance(
        remoteServiceProvider.get(),
        conversationMapperProvider.get(),
        visitMapperProvider.get(),
        reviewMapperProvider.get(),
        messageListMapperProvider.get(),
        pictureMapperProvider.get(),
        feedbackMapperProvider.get(),
        userMapperProvider.get());
  }

  /**
   * Only stores the providers; none is read until get().
   */
  public static MessageRemoteRepositoryFactory create(
      a<BadiApiService> remoteServiceProvider,
      a<ConnectionsPaginatedMapper> conversationMapperProvider,
      a<ConnectionMapper> visitMapperProvider,
      a<ConnectionRequestMapper> reviewMapperProvider,
      a<ConnectionMessagesMapper> messageListMapperProvider,
      a<VisitResponseMapper> pictureMapperProvider,
      a<VisitFeedbackResponseMapper> feedbackMapperProvider,
      a<RoomMapper> userMapperProvider) {
    return new MessageRemoteRepositoryFactory(
        remoteServiceProvider,
        conversationMapperProvider,
        visitMapperProvider,
        reviewMapperProvider,
        messageListMapperProvider,
        pictureMapperProvider,
        feedbackMapperProvider,
        userMapperProvider);
  }

  /**
   * All parameter types are distinct, so an order mismatch with the MessageRemoteRepository
   * constructor fails to compile. The order is service, then paginated, connection, request,
   * messages, visit, feedback and room mappers.
   */
  public static MessageRemoteRepository newInstance(
      BadiApiService messageStore,
      ConnectionsPaginatedMapper conversationMapper,
      ConnectionMapper visitMapper,
      ConnectionRequestMapper reviewMapper,
      ConnectionMessagesMapper messageListMapper,
      VisitResponseMapper pictureMapper,
      VisitFeedbackResponseMapper feedbackMapper,
      RoomMapper userMapper) {
    return new MessageRemoteRepository(
        messageStore,
        conversationMapper,
        visitMapper,
        reviewMapper,
        messageListMapper,
        pictureMapper,
        feedbackMapper,
        userMapper);
  }
}
