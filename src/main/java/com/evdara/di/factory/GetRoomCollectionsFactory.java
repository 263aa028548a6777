/*
 * Supplies a GetRoomCollections through RoomCollectionsModule.provideRoomCollectionsUseCase, fed
 * by a RoomCollectionsRepository and the two event-stream dependencies. get() reads each provider
 * once per call and hands the values to the static provideReview, which calls the module and
 * rejects null. No result is stored, so repeated get() calls repeat the module call.
 */
package com.evdara.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.evdara.data.repository.RoomCollectionsRepository;
import com.evdara.data.usecase.GetRoomCollections;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import javax.inject.Provider;

public final class GetRoomCollectionsFactory implements Provider<GetRoomCollections> {
  private final RoomCollectionsModule module;

  private final Provider<RoomCollectionsRepository> repositoryProvider;

  private final Provider<EventStreamProvider> streamProvider;

  private final Provider<EventStreamSource> streamSource;

  public GetRoomCollectionsFactory(RoomCollectionsModule module,
      Provider<RoomCollectionsRepository> repositoryProvider,
      Provider<EventStreamProvider> streamProvider, Provider<EventStreamSource> streamSource) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.streamProvider = streamProvider;
    this.streamSource = streamSource;
  }

  public static GetRoomCollectionsFactory create(RoomCollectionsModule module,
      Provider<RoomCollectionsRepository> repositoryProvider,
      Provider<EventStreamProvider> streamProvider, Provider<EventStreamSource> streamSource) {
    return new GetRoomCollectionsFactory(module, repositoryProvider, streamProvider, streamSource);
  }

  public static GetRoomCollections provideReview(RoomCollectionsModule instance,
      RoomCollectionsRepository repository, EventStreamProvider provider,
      EventStreamSource source) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the use
    // case handed out is never null.
    return checkNotNullFromProvides(instance.provideRoomCollectionsUseCase(repository, provider, source));
  }

  @Override
  public GetRoomCollections get() {
    // Providers are resolved left to right: repository, then stream provider, then stream source.
    return provideReview(module, repositoryProvider.get(), streamProvider.get(), streamSource.get());
  }
}
