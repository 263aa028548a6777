/*
 * Supplies a UserListTask from PresentationModule.newUserListTask, using a DataRequester and the
 * two stream types. Each get() resolves the three providers in argument order and passes them
 * through the static provideReview. provideReview rejects a null module result with a
 * NullPointerException. Only references are stored, so no task is cached between calls.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.repository.DataRequester;
import com.evdara.data.usecase.connection.UserListTask;
import javax.inject.Provider;

public final class UserListTaskFactory implements Provider<UserListTask> {
  private final PresentationModule module;
  
  /**
   * Yields the DataRequester; the field name does not match the type it provides.
   */
  private final Provider<DataRequester> reviewProvider;
  
  /**
   * Yields the EventStreamProvider passed second to newUserListTask.
   */
  private final Provider<EventStreamProvider> settingsProvider;
  
  /**
   * Yields the EventStreamSource passed last.
   */
  private final Provider<EventStreamSource> cacheProvider;
  
  public UserListTaskFactory(PresentationModule paramPresentationModule, Provider<DataRequester> reviewProvider, Provider<EventStreamProvider> settingsProvider, Provider<EventStreamSource> cacheProvider) {
    this.module = paramPresentationModule;
    this.reviewProvider = reviewProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
  }
  
  public static UserListTaskFactory create(PresentationModule paramPresentationModule, Provider<DataRequester> reviewProvider, Provider<EventStreamProvider> settingsProvider, Provider<EventStreamSource> cacheProvider) {
    return new UserListTaskFactory(paramPresentationModule, reviewProvider, settingsProvider, cacheProvider);
  }
  
  /**
   * A null from newUserListTask makes checkNotNullFromProvides throw NullPointerException.
   */
  public static UserListTask provideReview(PresentationModule paramPresentationModule, DataRequester paramDataRequester, EventStreamProvider paramEventStreamProvider, EventStreamSource paramEventStreamSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(paramPresentationModule.newUserListTask(paramDataRequester, paramEventStreamProvider, paramEventStreamSource));
  }
  
  @Override
  public UserListTask get() {
    // Each call reads all three providers again before the module runs.
    return provideReview(this.module, this.reviewProvider.get(), this.settingsProvider.get(), this.cacheProvider.get());
  }
}
