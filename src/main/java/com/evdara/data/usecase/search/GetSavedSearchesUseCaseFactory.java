/*
 * Creates GetSavedSearchesUseCase objects from the same three dependencies as the
 * delete-saved-search factory: a NotificationDataSource, an event stream provider and an event
 * stream source. get() asks each provider once, in that order, and newInstance calls the
 * constructor, so no use case survives between calls. Whether both saved-search use cases share
 * one data source depends only on the NotificationDataSource provider passed in.
 */
package com.evdara.data.usecase.search;

import com.evdara.data.repository.api.NotificationDataSource;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

public final class GetSavedSearchesUseCaseFactory implements javax.inject.Provider<GetSavedSearchesUseCase> {
  private final javax.inject.Provider<NotificationDataSource> notificationDataSource;

  private final javax.inject.Provider<EventStreamProvider> eventStreamProvider;

  private final javax.inject.Provider<EventStreamSource> eventStreamSource;

  public GetSavedSearchesUseCaseFactory(javax.inject.Provider<NotificationDataSource> notificationDataSource, javax.inject.Provider<EventStreamProvider> eventStreamProvider, javax.inject.Provider<EventStreamSource> eventStreamSource) {
    this.notificationDataSource = notificationDataSource;
    this.eventStreamProvider = eventStreamProvider;
    this.eventStreamSource = eventStreamSource;
  }

  @Override
  public GetSavedSearchesUseCase get() {
    return newInstance(notificationDataSource.get(), eventStreamProvider.get(), eventStreamSource.get());
  }

  public static GetSavedSearchesUseCaseFactory create(javax.inject.Provider<NotificationDataSource> notificationDataSource, javax.inject.Provider<EventStreamProvider> eventStreamProvider, javax.inject.Provider<EventStreamSource> eventStreamSource) {
    return new GetSavedSearchesUseCaseFactory(notificationDataSource, eventStreamProvider, eventStreamSource);
  }

  /**
   * The argument order is data source, provider, source, the same as in
   * DeleteSavedSearchUseCaseFactory, so the two can be wired from the same providers.
   */
  public static GetSavedSearchesUseCase newInstance(NotificationDataSource notificationDataSource, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
    return new GetSavedSearchesUseCase(notificationDataSource, eventStreamProvider, eventStreamSource);
  }
}
