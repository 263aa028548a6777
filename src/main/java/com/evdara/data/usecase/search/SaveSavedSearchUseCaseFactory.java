/*
 * Supplies SaveSavedSearchUseCase for injection, built from a NotificationDataSource and the two
 * event stream objects. Each get call pulls fresh values from all three providers and hands them
 * to newInstance in constructor order, so every call yields a separate use case.
 */
package com.evdara.data.usecase.search;

import com.evdara.data.repository.api.NotificationDataSource;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

public final class SaveSavedSearchUseCaseFactory implements javax.inject.Provider<SaveSavedSearchUseCase> {
  /**
   * Providers rather than values are stored, so dependencies are resolved at get time, not when
   * the factory is built.
   */
  private final javax.inject.Provider<NotificationDataSource> notificationDataSource;

  private final javax.inject.Provider<EventStreamProvider> eventStreamProvider;

  private final javax.inject.Provider<EventStreamSource> eventStreamSource;

  public SaveSavedSearchUseCaseFactory(javax.inject.Provider<NotificationDataSource> notificationDataSource, javax.inject.Provider<EventStreamProvider> eventStreamProvider, javax.inject.Provider<EventStreamSource> eventStreamSource) {
    this.notificationDataSource = notificationDataSource;
    this.eventStreamProvider = eventStreamProvider;
    this.eventStreamSource = eventStreamSource;
  }

  @Override
  public SaveSavedSearchUseCase get() {
    // The three lookups happen in argument order, once per call.
    return newInstance(notificationDataSource.get(), eventStreamProvider.get(), eventStreamSource.get());
  }

  public static SaveSavedSearchUseCaseFactory create(javax.inject.Provider<NotificationDataSource> notificationDataSource, javax.inject.Provider<EventStreamProvider> eventStreamProvider, javax.inject.Provider<EventStreamSource> eventStreamSource) {
    return new SaveSavedSearchUseCaseFactory(notificationDataSource, eventStreamProvider, eventStreamSource);
  }

  /**
   * For callers that already hold the dependencies; the order notificationDataSource,
   * eventStreamProvider, eventStreamSource must match the constructor.
   */
  public static SaveSavedSearchUseCase newInstance(NotificationDataSource notificationDataSource, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
    return new SaveSavedSearchUseCase(notificationDataSource, eventStreamProvider, eventStreamSource);
  }
}
