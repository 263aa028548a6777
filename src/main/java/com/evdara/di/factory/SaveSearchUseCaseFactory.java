/*
 * Supplies a SaveSearchUseCase from SearchModule.provideGetSearchFilterUseCase, given a
 * SearchRepository, an EventStreamProvider and an EventStreamSource. The constructor or create
 * stores the module and the three providers. get() resolves them and calls the module directly,
 * while provideProfile makes the same call for callers that already hold the three values.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.usecase.search.SaveSearchUseCase;
import com.evdara.billing.SearchRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SaveSearchUseCaseFactory implements Provider<SaveSearchUseCase> {
  private final SearchModule module;

  private final Provider<SearchRepository> dataProvider;

  private final Provider<EventStreamProvider> configProvider;

  private final Provider<EventStreamSource> settingsProvider;

  public SaveSearchUseCaseFactory(
      SearchModule module,
      Provider<SearchRepository> dataProvider,
      Provider<EventStreamProvider> configProvider,
      Provider<EventStreamSource> settingsProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SaveSearchUseCase get() {
    // get() repeats the body of provideProfile instead of delegating to it. A change to the module
    // call or its arguments therefore has to be made in both places to keep the two paths alike.
    return Preconditions.checkNotNullFromProvides(
        module.provideGetSearchFilterUseCase(
            dataProvider.get(), configProvider.get(), settingsProvider.get()));
  }

  public static SaveSearchUseCaseFactory create(
      SearchModule module,
      Provider<SearchRepository> dataProvider,
      Provider<EventStreamProvider> configProvider,
      Provider<EventStreamSource> settingsProvider) {
    return new SaveSearchUseCaseFactory(module, dataProvider, configProvider, settingsProvider);
  }

  public static SaveSearchUseCase provideProfile(
      SearchModule instance,
      SearchRepository data,
      EventStreamProvider config,
      EventStreamSource settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetSearchFilterUseCase(data, config, settings));
  }
}
