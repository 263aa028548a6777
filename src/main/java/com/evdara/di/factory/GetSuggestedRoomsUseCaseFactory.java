/*
 * Supplies a GetSuggestedRoomsUseCase by calling PresenterModule.newStayPricing with a
 * RoomDraftRepository and the two event-stream dependencies. Unlike the other factories here,
 * get() calls the module directly instead of going through the static provideListing. Both paths
 * make the same call and apply the same null check, so they must change together.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.usecase.GetSuggestedRoomsUseCase;
import com.evdara.billing.RoomDraftRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GetSuggestedRoomsUseCaseFactory implements Provider<GetSuggestedRoomsUseCase> {
  private final PresenterModule module;

  private final Provider<RoomDraftRepository> dataProvider;

  private final Provider<EventStreamProvider> configProvider;

  private final Provider<EventStreamSource> settingsProvider;

  public GetSuggestedRoomsUseCaseFactory(
      PresenterModule module,
      Provider<RoomDraftRepository> dataProvider,
      Provider<EventStreamProvider> configProvider,
      Provider<EventStreamSource> settingsProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public GetSuggestedRoomsUseCase get() {
    // Providers are resolved left to right, and the result must be non-null or
    // checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.newStayPricing(
            dataProvider.get(), configProvider.get(), settingsProvider.get()));
  }

  public static GetSuggestedRoomsUseCaseFactory create(
      PresenterModule module,
      Provider<RoomDraftRepository> dataProvider,
      Provider<EventStreamProvider> configProvider,
      Provider<EventStreamSource> settingsProvider) {
    return new GetSuggestedRoomsUseCaseFactory(module, dataProvider, configProvider, settingsProvider);
  }

  public static GetSuggestedRoomsUseCase provideListing(
      PresenterModule instance,
      RoomDraftRepository data,
      EventStreamProvider config,
      EventStreamSource settings) {
    // Static entry point for callers that already hold the three dependencies; nothing is cached.
    return Preconditions.checkNotNullFromProvides(instance.newStayPricing(data, config, settings));
  }
}
