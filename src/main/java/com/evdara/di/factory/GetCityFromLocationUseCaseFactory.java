/*
 * Builds a GetCityFromLocationUseCase by calling LocationModule.provideGetLocationUseCase with a
 * PlaceSearchService, an EventStreamProvider and an EventStreamSource. get pulls all three from
 * the stored providers at call time, while the static provideBooking takes ready values. Both pass
 * the module result through Dagger's null check, so a null return surfaces as a
 * NullPointerException instead of reaching callers.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.repository.PlaceSearchService;
import com.evdara.data.usecase.GetCityFromLocationUseCase;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GetCityFromLocationUseCaseFactory implements Provider<GetCityFromLocationUseCase> {
  private final LocationModule module;

  private final Provider<PlaceSearchService> dataProvider;

  private final Provider<EventStreamProvider> configProvider;

  private final Provider<EventStreamSource> settingsProvider;

  public GetCityFromLocationUseCaseFactory(
      LocationModule module,
      Provider<PlaceSearchService> dataProvider,
      Provider<EventStreamProvider> configProvider,
      Provider<EventStreamSource> settingsProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public GetCityFromLocationUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in field order: data,
    // then config, then settings.
    return Preconditions.checkNotNullFromProvides(
        module.provideGetLocationUseCase(
            dataProvider.get(), configProvider.get(), settingsProvider.get()));
  }

  public static GetCityFromLocationUseCaseFactory create(
      LocationModule module,
      Provider<PlaceSearchService> dataProvider,
      Provider<EventStreamProvider> configProvider,
      Provider<EventStreamSource> settingsProvider) {
    return new GetCityFromLocationUseCaseFactory(module, dataProvider, configProvider, settingsProvider);
  }

  /**
   * Same module call as get, for a caller that already holds the three dependencies; no provider
   * is consulted.
   */
  public static GetCityFromLocationUseCase provideBooking(
      LocationModule instance,
      PlaceSearchService data,
      EventStreamProvider config,
      EventStreamSource settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetLocationUseCase(data, config, settings));
  }
}
