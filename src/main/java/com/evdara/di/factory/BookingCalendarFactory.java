/*
 * Supplies a GetRoomUseCase on demand by fetching a RoomDraftRepository, EventStreamProvider and
 * EventStreamSource from its three providers and handing them to
 * ConnectionsModule.provideRoomFromIdUseCase. The constructor and create only store the module and
 * providers, so nothing is resolved until get runs. The static provideBookingCalendar lets callers
 * build the use case from instances they already hold.
 */
package com.evdara.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import javax.inject.Provider;

public final class BookingCalendarFactory implements Provider<com.evdara.data.usecase.search.GetRoomUseCase> {
  /**
   * The one module reference is reused by every get call, so any state the module keeps is shared
   * across calls.
   */
  private final ConnectionsModule module;

  private final Provider<com.evdara.billing.RoomDraftRepository> roomDraftProvider;

  private final Provider<com.evdara.stream.EventStreamProvider> streamProvider;

  private final Provider<com.evdara.stream.EventStreamSource> streamSource;

  public BookingCalendarFactory(ConnectionsModule module,
      Provider<com.evdara.billing.RoomDraftRepository> roomDraftProvider,
      Provider<com.evdara.stream.EventStreamProvider> streamProvider,
      Provider<com.evdara.stream.EventStreamSource> streamSource) {
    this.module = module;
    this.roomDraftProvider = roomDraftProvider;
    this.streamProvider = streamProvider;
    this.streamSource = streamSource;
  }

  public static BookingCalendarFactory create(ConnectionsModule module,
      Provider<com.evdara.billing.RoomDraftRepository> roomDraftProvider,
      Provider<com.evdara.stream.EventStreamProvider> streamProvider,
      Provider<com.evdara.stream.EventStreamSource> streamSource) {
    return new BookingCalendarFactory(module, roomDraftProvider, streamProvider, streamSource);
  }

  /**
   * Same dependencies as ConnectionsGetRoomDraftUseCaseFactory, but a different module method and result type.
   */
  public static com.evdara.data.usecase.search.GetRoomUseCase provideBookingCalendar(ConnectionsModule instance,
      com.evdara.billing.RoomDraftRepository room,
      com.evdara.stream.EventStreamProvider stream,
      com.evdara.stream.EventStreamSource source) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so null
    // never reaches the caller.
    return checkNotNullFromProvides(instance.provideRoomFromIdUseCase(room, stream, source));
  }

  @Override
  public com.evdara.data.usecase.search.GetRoomUseCase get() {
    // Java evaluates arguments left to right, so the room repository is fetched first, then the
    // stream provider, then the source. Nothing is cached, and each get asks the providers again.
    return provideBookingCalendar(module, roomDraftProvider.get(), streamProvider.get(), streamSource.get());
  }
}
