/*
 * Creates GetRoomDraftUseCase objects from a RoomCreationService, an event stream provider and an
 * event stream source. get() resolves the service first and then the two stream providers, and
 * newInstance builds a new use case from them on each call. Provider<GetRoomDraftUseCase> is
 * declared with its type argument, so typed callers do not depend on get()'s return type alone.
 */
package com.evdara.data.usecase.draft;

import com.evdara.data.repository.RoomCreationService;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import javax.inject.Provider;

public final class GetRoomDraftUseCaseFactory implements Provider<GetRoomDraftUseCase> {

    private final Provider<RoomCreationService> serviceProvider;

    /**
     * Despite its name, schedulerProvider holds the EventStreamProvider provider, and
     * threadProvider below holds the EventStreamSource one.
     */
    private final Provider<EventStreamProvider> schedulerProvider;

    private final Provider<EventStreamSource> threadProvider;

    public GetRoomDraftUseCaseFactory(Provider<RoomCreationService> serviceProvider, Provider<EventStreamProvider> schedulerProvider, Provider<EventStreamSource> threadProvider) {
        this.serviceProvider = serviceProvider;
        this.schedulerProvider = schedulerProvider;
        this.threadProvider = threadProvider;
    }

    public static GetRoomDraftUseCaseFactory create(Provider<RoomCreationService> serviceProvider, Provider<EventStreamProvider> schedulerProvider, Provider<EventStreamSource> threadProvider) {
        return new GetRoomDraftUseCaseFactory(serviceProvider, schedulerProvider, threadProvider);
    }

    public static GetRoomDraftUseCase newInstance(RoomCreationService service, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        return  new GetRoomDraftUseCase(service, eventStreamProvider, eventStreamSource);
    }

    @Override
    public GetRoomDraftUseCase get() {
        return newInstance(serviceProvider.get(), schedulerProvider.get(), threadProvider.get());
    }
}
