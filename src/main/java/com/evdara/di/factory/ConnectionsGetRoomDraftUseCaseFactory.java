/*
 * Builds a GetRoomDraftUseCase from ConnectionsModule.provideRoomDataUseCase, given a
 * RoomDraftRepository, an EventStreamProvider and an EventStreamSource. create only wraps the
 * constructor. The work happens in get(), which resolves the three providers in argument order and
 * hands the results to the static provideBookingRequest. Nothing is cached, so each get() returns
 * whatever the module produces on a fresh call.
 */
package com.evdara.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import javax.inject.Provider;

public final class ConnectionsGetRoomDraftUseCaseFactory implements Provider<com.evdara.data.usecase.draft.GetRoomDraftUseCase> {
  private final ConnectionsModule module;

  private final Provider<com.evdara.billing.RoomDraftRepository> roomDraftProvider;

  private final Provider<com.evdara.stream.EventStreamProvider> streamProvider;

  private final Provider<com.evdara.stream.EventStreamSource> streamSource;

  public ConnectionsGetRoomDraftUseCaseFactory(ConnectionsModule module,
      Provider<com.evdara.billing.RoomDraftRepository> roomDraftProvider,
      Provider<com.evdara.stream.EventStreamProvider> streamProvider,
      Provider<com.evdara.stream.EventStreamSource> streamSource) {
    this.module = module;
    this.roomDraftProvider = roomDraftProvider;
    this.streamProvider = streamProvider;
    this.streamSource = streamSource;
  }

  public static ConnectionsGetRoomDraftUseCaseFactory create(ConnectionsModule module,
      Provider<com.evdara.billing.RoomDraftRepository> roomDraftProvider,
      Provider<com.evdara.stream.EventStreamProvider> streamProvider,
      Provider<com.evdara.stream.EventStreamSource> streamSource) {
    return new ConnectionsGetRoomDraftUseCaseFactory(module, roomDraftProvider, streamProvider, streamSource);
  }

  /**
   * Static, so it needs no factory instance: a caller that already holds the module and the three
   * values can build the use case directly. A null from provideRoomDataUseCase makes
   * checkNotNullFromProvides throw NullPointerException.
   */
  public static com.evdara.data.usecase.draft.GetRoomDraftUseCase provideBookingRequest(ConnectionsModule instance,
      com.evdara.billing.RoomDraftRepository room,
      com.evdara.stream.EventStreamProvider stream,
      com.evdara.stream.EventStreamSource source) {
    return checkNotNullFromProvides(instance.provideRoomDataUseCase(room, stream, source));
  }

  @Override
  public com.evdara.data.usecase.draft.GetRoomDraftUseCase get() {
    return provideBookingRequest(module, roomDraftProvider.get(), streamProvider.get(), streamSource.get());
  }
}
