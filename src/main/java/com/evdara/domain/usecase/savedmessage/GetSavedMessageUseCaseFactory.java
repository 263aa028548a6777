/*
 * Builds GetSavedMessageUseCase objects from a RoomCreationService and the two stream objects,
 * naming the supplier type by its full javax.inject name. The fields keep the suppliers. get()
 * asks each supplier for its current value and passes the three to newInstance, so every call
 * returns a distinct use case. create() gives a new factory for the given suppliers, and
 * newInstance can be used with objects already in hand.
 */
package com.evdara.domain.usecase.savedmessage;

import com.evdara.data.repository.RoomCreationService;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

public final class GetSavedMessageUseCaseFactory implements javax.inject.Provider<GetSavedMessageUseCase> {
  private final javax.inject.Provider<RoomCreationService> roomCreationService;

  private final javax.inject.Provider<EventStreamProvider> eventStreamProvider;

  private final javax.inject.Provider<EventStreamSource> eventStreamSource;

  public GetSavedMessageUseCaseFactory(javax.inject.Provider<RoomCreationService> roomCreationService, javax.inject.Provider<EventStreamProvider> eventStreamProvider, javax.inject.Provider<EventStreamSource> eventStreamSource) {
    this.roomCreationService = roomCreationService;
    this.eventStreamProvider = eventStreamProvider;
    this.eventStreamSource = eventStreamSource;
  }

  @Override
  public GetSavedMessageUseCase get() {
    // The order follows the use case constructor: the service, the stream provider, then the
    // stream source.
    return newInstance(roomCreationService.get(), eventStreamProvider.get(), eventStreamSource.get());
  }

  public static GetSavedMessageUseCaseFactory create(javax.inject.Provider<RoomCreationService> roomCreationService, javax.inject.Provider<EventStreamProvider> eventStreamProvider, javax.inject.Provider<EventStreamSource> eventStreamSource) {
    return new GetSavedMessageUseCaseFactory(roomCreationService, eventStreamProvider, eventStreamSource);
  }

  public static GetSavedMessageUseCase newInstance(RoomCreationService roomCreationService, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
    return new GetSavedMessageUseCase(roomCreationService, eventStreamProvider, eventStreamSource);
  }
}
