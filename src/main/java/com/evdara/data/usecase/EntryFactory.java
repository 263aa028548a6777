package com.evdara.data.usecase;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.repository.ReservationService;

import h.a.a;

/**
 * Builds a SendRecommendationUseCase. The three arguments are kept as given, and nothing is cached
 * here, so every get() reads each of them again and returns a new use case.
 */
public final class EntryFactory implements a {
    private final a<ReservationService> reservationServiceProvider;

    private final a<EventStreamProvider> eventStreamProviderProvider;

    private final a<EventStreamSource> eventStreamSourceProvider;

    public EntryFactory(a<ReservationService> reservationServiceProvider, a<EventStreamProvider> eventStreamProviderProvider, a<EventStreamSource> eventStreamSourceProvider) {
        this.reservationServiceProvider = reservationServiceProvider;
        this.eventStreamProviderProvider = eventStreamProviderProvider;
        this.eventStreamSourceProvider = eventStreamSourceProvider;
    }

    @Override
    public SendRecommendationUseCase get() {
        return newInstance(reservationServiceProvider.get(), eventStreamProviderProvider.get(), eventStreamSourceProvider.get());
    }

    public static EntryFactory create(a<ReservationService> reservationServiceProvider, a<EventStreamProvider> eventStreamProviderProvider, a<EventStreamSource> eventStreamSourceProvider) {
        return new EntryFactory(reservationServiceProvider, eventStreamProviderProvider, eventStreamSourceProvider);
    }

    /**
     * Arguments go to the SendRecommendationUseCase constructor in this order, service first. Keep
     * the order in step with that constructor.
     */
    public static SendRecommendationUseCase newInstance(ReservationService service, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        return new SendRecommendationUseCase(service, eventStreamProvider, eventStreamSource);
    }
}
