package com.evdara.presentation.visit;

import com.evdara.common.utils.userview.UserItemMapper;
import com.evdara.presentation.booking.BookingConfigFactory;
import com.evdara.presentation.room.RoomMvpMapper;

import h.a.a;

/**
 * Builds a new VisitResultMapper on every get() from three mappers.
 */
public final class VisitModelFactory implements a<VisitResultMapper> {
  private final a<UserItemMapper> userViewProvider;

  private final a<RoomMvpMapper> roomProvider;

  private final a<BookingConfigFactory> bookingProvider;

  public VisitModelFactory(a<UserItemMapper> userViewProvider,
                           a<RoomMvpMapper> roomProvider,
                           a<BookingConfigFactory> bookingProvider) {
    this.userViewProvider = userViewProvider;
    this.roomProvider = roomProvider;
    this.bookingProvider = bookingProvider;
  }

  @Override
  public VisitResultMapper get() {
    // userViewProvider is called first, then roomProvider, then bookingProvider. A failure in one
    // skips the ones after it.
    return newInstance(userViewProvider.get(), roomProvider.get(), bookingProvider.get());
  }

  public static VisitModelFactory create(a<UserItemMapper> userViewProvider,
                                         a<RoomMvpMapper> roomProvider,
                                         a<BookingConfigFactory> bookingProvider) {
    return new VisitModelFactory(userViewProvider, roomProvider, bookingProvider);
  }

  /**
   * The order must match the VisitResultMapper constructor: user, room, booking.
   */
  public static VisitResultMapper newInstance(UserItemMapper userView, RoomMvpMapper room,
                                              BookingConfigFactory booking) {
    return new VisitResultMapper(userView, room, booking);
  }
}
