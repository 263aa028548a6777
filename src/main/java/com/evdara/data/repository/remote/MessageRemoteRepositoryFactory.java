/*
 * Builds MessageRemoteRepository instances from eight Providers: one for the service and seven for
 * the mappers. The Providers are only stored until get runs. Each get call resolves every Provider
 * again and builds a new repository through newInstance, so both paths reach the repository
 * constructor with the same argument order. Whether the dependencies are shared between
 * repositories depends on the Providers.
 */
package com.evdara.data.repository.remote;

import com.evdara.mapping.RoomMapper;
import com.evdara.data.remote.mapper.ConnectionMapper;
import com.evdara.data.remote.mapper.ConnectionMessagesMapper;
import com.evdara.data.remote.mapper.ConnectionRequestMapper;
import com.evdara.data.remote.mapper.ConnectionsPaginatedMapper;
import com.evdara.data.remote.mapper.VisitFeedbackResponseMapper;
import com.evdara.data.remote.mapper.VisitResponseMapper;

import javax.inject.Provider;

/**
 * Implements Provider without a type argument, so callers going through the Provider interface see
 * get as returning Object. The MessageRemoteRepository return type is only visible through this
 * class.
 */
public final class MessageRemoteRepositoryFactory implements Provider {
  /**
   * The eight Provider fields are read only in get, so nothing is resolved while the factory is
   * being built.
   */
  private final Provider<BadiApiService> remoteServiceProvider;

  private final Provider<ConnectionsPaginatedMapper> conversationMapperProvider;

  private final Provider<ConnectionMapper> visitMapperProvider;

  private final Provider<ConnectionRequestMapper> reviewMapperProvider;

  private final Provider<ConnectionMessagesMapper> messageListMapperProvider;

  private final Provider<VisitResponseMapper> pictureMapperProvider;

  private final Provider<VisitFeedbackResponseMapper> feedbackMapperProvider;

  private final Provider<RoomMapper> userMapperProvider;

  /**
   * Keeps the Providers without calling them, so a null Provider fails only at the next get.
   */
  public MessageRemoteRepositoryFactory(
      Provider<BadiApiService> remoteServiceProvider,
      Provider<ConnectionsPaginatedMapper> conversationMapperProvider,
      Provider<ConnectionMapper> visitMapperProvider,
      Provider<ConnectionRequestMapper> reviewMapperProvider,
      Provider<ConnectionMessagesMapper> messageListMapperProvider,
      Provider<VisitResponseMapper> pictureMapperProvider,
      Provider<VisitFeedbackResponseMapper> feedbackMapperProvider,
      Provider<RoomMapper> userMapperProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
    this.conversationMapperProvider = conversationMapperProvider;
    this.visitMapperProvider = visitMapperProvider;
    this.reviewMapperProvider = reviewMapperProvider;
    this.messageListMapperProvider = messageListMapperProvider;
    this.pictureMapperProvider = pictureMapperProvider;
    this.feedbackMapperProvider = feedbackMapperProvider;
    this.userMapperProvider = userMapperProvider;
  }

  @Override
  public MessageRemoteRepository get() {
    // Resolves the service first, then the mappers in the repository constructor's order. A
    // Provider that throws stops the build before any repository exists.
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
   * Static equivalent of the constructor. Unlike newInstance, it takes Providers rather than
   * resolved objects.
   */
  public static MessageRemoteRepositoryFactory create(
      Provider<BadiApiService> remoteServiceProvider,
      Provider<ConnectionsPaginatedMapper> conversationMapperProvider,
      Provider<ConnectionMapper> visitMapperProvider,
      Provider<ConnectionRequestMapper> reviewMapperProvider,
      Provider<ConnectionMessagesMapper> messageListMapperProvider,
      Provider<VisitResponseMapper> pictureMapperProvider,
      Provider<VisitFeedbackResponseMapper> feedbackMapperProvider,
      Provider<RoomMapper> userMapperProvider) {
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
   * Passes the eight objects straight to the MessageRemoteRepository constructor in the same
   * order, without any Provider involved.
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
