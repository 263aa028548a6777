/*
 * Produces a DataWrapper by fetching a FeedRepository from a stored provider, passing it to
 * PresenterModule.newRoomRequest and turning a null result into a NullPointerException. get() and
 * the static provideAnalytics make the same module call; get() only adds the provider lookup in
 * front of it.
 */
package com.evdara.di.factory;

import com.evdara.data.mapper.DataWrapper;
import com.evdara.billing.FeedRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a DataWrapper from PresenterModule.newRoomRequest, which takes a FeedRepository.
 */
public final class PresenterDataWrapperFactory implements Provider<DataWrapper> {
  private final PresenterModule module;

  private final Provider<FeedRepository> eventProvider;

  public PresenterDataWrapperFactory(
      PresenterModule module, Provider<FeedRepository> eventProvider) {
    this.module = module;
    this.eventProvider = eventProvider;
  }

  /**
   * The FeedRepository is requested fresh on every call, and no DataWrapper is kept.
   */
  @Override
  public DataWrapper get() {
    return Preconditions.checkNotNullFromProvides(module.newRoomRequest(eventProvider.get()));
  }

  public static PresenterDataWrapperFactory create(
      PresenterModule module, Provider<FeedRepository> eventProvider) {
    return new PresenterDataWrapperFactory(module, eventProvider);
  }

  /**
   * Takes an already resolved FeedRepository, so no provider is involved; a null return from
   * newRoomRequest fails here with a NullPointerException, just as it does through get().
   */
  public static DataWrapper provideAnalytics(
      PresenterModule instance, FeedRepository event) {
    return Preconditions.checkNotNullFromProvides(instance.newRoomRequest(event));
  }
}
