/*
 * Acts as a javax.inject Provider for VisitModel, combining a UserItemMapper, a RoomMvpMapper and
 * a BookingConfigFactory drawn from providers.
 */
package com.evdara.presentation.visit;

import com.evdara.common.utils.userview.UserItemMapper;
import com.evdara.presentation.booking.BookingConfigFactory;
import com.evdara.presentation.room.RoomMvpMapper;

import javax.inject.Provider;

/**
 * Builds a new VisitModel on every get() from three mappers.
 */
public final class VisitModelFactory implements Provider<VisitModel> {
  private final Provider<UserItemMapper> userViewProvider;

  private final Provider<RoomMvpMapper> roomProvider;

  private final Provider<BookingConfigFactory> bookingProvider;

  /**
   * Keeps the three providers without calling them, so mapper lookups happen only inside get().
   */
  public VisitModelFactory(Provider<UserItemMapper> userViewProvider,
                           Provider<RoomMvpMapper> roomProvider,
                           Provider<BookingConfigFactory> bookingProvider) {
    this.userViewProvider = userViewProvider;
    this.roomProvider = roomProvider;
    this.bookingProvider = bookingProvider;
  }

  @Override
  public VisitModel get() {
    // Queries userViewProvider, then roomProvider, then bookingProvider. If one throws, the later
    // ones are not asked.
    return newInstance(userViewProvider.get(), roomProvider.get(), bookingProvider.get());
  }

  public static VisitModelFactory create(Provider<UserItemMapper> userViewProvider,
                                         Provider<RoomMvpMapper> roomProvider,
                                         Provider<BookingConfigFactory> bookingProvider) {
    // Static alternative to the constructor with the same parameter order.
    return new VisitModelFactory(userViewProvider, roomProvider, bookingProvider);
  }

  /**
   * The order must match the VisitModel constructor: user, room, booking.
   */
  public static VisitModel newInstance(UserItemMapper userView, RoomMvpMapper room,
                                              BookingConfigFactory booking) {
    // Passes the three mappers on as received, with no null checks.
    return new VisitModel(userView, room, booking);
  }
}
