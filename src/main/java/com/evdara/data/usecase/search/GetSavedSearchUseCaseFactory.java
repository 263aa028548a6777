/*
 * Supplies GetSavedSearchUseCase for injection from three providers: the notification data source
 * and the two event stream objects. get resolves all three on each call and builds a new use case
 * through newInstance, whose argument order matches the constructor.
 */
package com.evdara.data.usecase.search;

import com.evdara.data.repository.api.NotificationDataSource;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

public final class GetSavedSearchUseCaseFactory implements javax.inject.Provider<GetSavedSearchUseCase> {
  /**
   * The providers are held rather than their values, so each get sees whatever instance each
   * provider hands out at that moment.
   */
  private final javax.inject.Provider<NotificationDataSource> notificationDataSource;

  private final javax.inject.Provider<EventStreamProvider> eventStreamProvider;

  private final javax.inject.Provider<EventStreamSource> eventStreamSource;

  public GetSavedSearchUseCaseFactory(javax.inject.Provider<NotificationDataSource> notificationDataSource, javax.inject.Provider<EventStreamProvider> eventStreamProvider, javax.inject.Provider<EventStreamSource> eventStreamSource) {
    this.notificationDataSource = notificationDataSource;
    this.eventStreamProvider = eventStreamProvider;
    this.eventStreamSource = eventStreamSource;
  }

  @Override
  public GetSavedSearchUseCase get() {
    return newInstance(notificationDataSource.get(), eventStreamProvider.get(), eventStreamSource.get());
  }

  /**
   * Static alias for the constructor; it adds no checks.
   */
  public static GetSavedSearchUseCaseFactory create(javax.inject.Provider<NotificationDataSource> notificationDataSource, javax.inject.Provider<EventStreamProvider> eventStreamProvider, javax.inject.Provider<EventStreamSource> eventStreamSource) {
    return new GetSavedSearchUseCaseFactory(notificationDataSource, eventStreamProvider, eventStreamSource);
  }

  /**
   * Builds the use case directly for callers that already hold the three dependencies; the
   * argument order must stay notificationDataSource, eventStreamProvider, eventStreamSource.
   */
  public static GetSavedSearchUseCase newInstance(NotificationDataSource notificationDataSource, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
    return new GetSavedSearchUseCase(notificationDataSource, eventStreamProvider, eventStreamSource);
  }
}
