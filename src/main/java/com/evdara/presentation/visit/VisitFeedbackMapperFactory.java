/*
 * Builds VisitFeedbackMapper from a UserItemMapper and a RoomMvpMapper, each pulled from its own
 * Provider when get() runs. create() only wraps the two providers. newInstance() takes ready
 * dependencies and is the method get() calls.
 */
package com.evdara.presentation.visit;

import com.evdara.common.utils.userview.UserItemMapper;
import com.evdara.presentation.room.RoomMvpMapper;

import javax.inject.Provider;

public final class VisitFeedbackMapperFactory implements Provider<VisitFeedbackMapper> {
  private final Provider<UserItemMapper> userViewProvider;

  private final Provider<RoomMvpMapper> roomProvider;

  public VisitFeedbackMapperFactory(Provider<UserItemMapper> userViewProvider,
                         Provider<RoomMvpMapper> roomProvider) {
    this.userViewProvider = userViewProvider;
    this.roomProvider = roomProvider;
  }

  @Override
  public VisitFeedbackMapper get() {
    // Both providers are queried on every call, so whether mappers share their dependencies
    // depends on how those providers are scoped.
    return newInstance(userViewProvider.get(), roomProvider.get());
  }

  public static VisitFeedbackMapperFactory create(Provider<UserItemMapper> userViewProvider,
                                       Provider<RoomMvpMapper> roomProvider) {
    return new VisitFeedbackMapperFactory(userViewProvider, roomProvider);
  }

  public static VisitFeedbackMapper newInstance(UserItemMapper userView, RoomMvpMapper room) {
    return new VisitFeedbackMapper(userView, room);
  }
}
