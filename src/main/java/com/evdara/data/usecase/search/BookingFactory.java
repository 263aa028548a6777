package com.evdara.data.usecase.search;

import com.evdara.data.repository.api.NotificationDataSource;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Supplies GetSavedSearchUseCase instances. The holders are stored untouched and are read only
 * when get() runs.
 */
public final class BookingFactory implements h.a.a<GetSavedSearchUseCase> {
  private final h.a.a<NotificationDataSource> notificationDataSource;

  private final h.a.a<EventStreamProvider> eventStreamProvider;

  private final h.a.a<EventStreamSource> eventStreamSource;

  public BookingFactory(h.a.a<NotificationDataSource> notificationDataSource, h.a.a<EventStreamProvider> eventStreamProvider, h.a.a<EventStreamSource> eventStreamSource) {
    this.notificationDataSource = notificationDataSource;
    this.eventStreamProvider = eventStreamProvider;
    this.eventStreamSource = eventStreamSource;
  }

  /**
   * Each call constructs a fresh use case from the holders' current values. No instance is kept,
   * so callers never share one.
   */
  @Override
  public GetSavedSearchUseCase get() {
    return newInstance(notificationDataSource.get(), eventStreamProvider.get(), eventStreamSource.get());
  }

  public static BookingFactory create(h.a.a<NotificationDataSource> notificationDataSource, h.a.a<EventStreamProvider> eventStreamProvider, h.a.a<EventStreamSource> eventStreamSource) {
    return new BookingFactory(notificationDataSource, eventStreamProvider, eventStreamSource);
  }

  /**
   * Construction path used by get(), also callable with ready dependencies.
   */
  public static GetSavedSearchUseCase newInstance(NotificationDataSource notificationDataSource, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
    return new GetSavedSearchUseCase(notificationDataSource, eventStreamProvider, eventStreamSource);
  }
}
