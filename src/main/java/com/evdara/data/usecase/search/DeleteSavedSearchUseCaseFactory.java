/*
 * Creates DeleteSavedSearchUseCase objects from a NotificationDataSource, an event stream provider
 * and an event stream source. Each get() resolves the three providers in that order and passes the
 * values to newInstance, so every call constructs a separate use case. The Provider type is
 * written out in full as javax.inject.Provider, and the factory keeps only the three providers it
 * was built with.
 */
package com.evdara.data.usecase.search;

import com.evdara.data.repository.api.NotificationDataSource;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

public final class DeleteSavedSearchUseCaseFactory implements javax.inject.Provider<DeleteSavedSearchUseCase> {
  private final javax.inject.Provider<NotificationDataSource> notificationDataSource;

  private final javax.inject.Provider<EventStreamProvider> eventStreamProvider;

  private final javax.inject.Provider<EventStreamSource> eventStreamSource;

  public DeleteSavedSearchUseCaseFactory(javax.inject.Provider<NotificationDataSource> notificationDataSource, javax.inject.Provider<EventStreamProvider> eventStreamProvider, javax.inject.Provider<EventStreamSource> eventStreamSource) {
    this.notificationDataSource = notificationDataSource;
    this.eventStreamProvider = eventStreamProvider;
    this.eventStreamSource = eventStreamSource;
  }

  @Override
  public DeleteSavedSearchUseCase get() {
    return newInstance(notificationDataSource.get(), eventStreamProvider.get(), eventStreamSource.get());
  }

  public static DeleteSavedSearchUseCaseFactory create(javax.inject.Provider<NotificationDataSource> notificationDataSource, javax.inject.Provider<EventStreamProvider> eventStreamProvider, javax.inject.Provider<EventStreamSource> eventStreamSource) {
    return new DeleteSavedSearchUseCaseFactory(notificationDataSource, eventStreamProvider, eventStreamSource);
  }

  /**
   * The NotificationDataSource comes first, then the two stream objects, matching the use case
   * constructor. Callers that already hold these values can use this method without creating a
   * factory.
   */
  public static DeleteSavedSearchUseCase newInstance(NotificationDataSource notificationDataSource, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
    return new DeleteSavedSearchUseCase(notificationDataSource, eventStreamProvider, eventStreamSource);
  }
}
