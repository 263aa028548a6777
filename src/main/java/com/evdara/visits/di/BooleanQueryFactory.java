/*
 * Provides BooleanQuery through VisitsModule.provideUserVisitsUseCase, which receives a
 * UserRepository, an EventStreamProvider and an EventStreamSource. The module is held directly,
 * and the three dependencies are held as providers that are read once per get().
 * provideScheduleRepository is the static step that makes the module call and applies Dagger's
 * null check.
 */
package com.evdara.visits.di;

import com.evdara.billing.UserRepository;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.usecase.query.detail.BooleanQuery;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BooleanQueryFactory implements Provider<BooleanQuery> {
  private final VisitsModule module;

  /**
   * Field and parameter names do not match their types: visitProvider carries the UserRepository,
   * dataProvider the stream provider and remoteProvider the stream source.
   */
  private final Provider<UserRepository> visitProvider;

  private final Provider<EventStreamProvider> dataProvider;

  private final Provider<EventStreamSource> remoteProvider;

  public BooleanQueryFactory(VisitsModule module,
      Provider<UserRepository> visitProvider, Provider<EventStreamProvider> dataProvider,
      Provider<EventStreamSource> remoteProvider) {
    this.module = module;
    this.visitProvider = visitProvider;
    this.dataProvider = dataProvider;
    this.remoteProvider = remoteProvider;
  }

  public static BooleanQueryFactory create(VisitsModule module,
      Provider<UserRepository> visitProvider, Provider<EventStreamProvider> dataProvider,
      Provider<EventStreamSource> remoteProvider) {
    return new BooleanQueryFactory(module, visitProvider, dataProvider, remoteProvider);
  }

  public static BooleanQuery provideScheduleRepository(VisitsModule instance,
      UserRepository visitProvider, EventStreamProvider dataProvider,
      EventStreamSource remoteProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserVisitsUseCase(visitProvider, dataProvider, remoteProvider));
  }

  @Override
  public BooleanQuery get() {
    return provideScheduleRepository(module, visitProvider.get(), dataProvider.get(), remoteProvider.get());
  }
}
