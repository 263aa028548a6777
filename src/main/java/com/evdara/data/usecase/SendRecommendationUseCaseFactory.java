/*
 * Creates SendRecommendationUseCase objects from a ReservationService, an event stream provider
 * and an event stream source. get() resolves the reservation service first, then the provider and
 * the source, and passes them to newInstance, which calls the constructor on every call. The
 * factory holds no cache, so two get() calls return two use cases, which share dependencies only
 * when the underlying providers return the same objects.
 */
package com.evdara.data.usecase;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.repository.ReservationService;

import javax.inject.Provider;

public final class SendRecommendationUseCaseFactory implements Provider {
    private final Provider<ReservationService> reservationServiceProvider;

    private final Provider<EventStreamProvider> eventStreamProviderProvider;

    private final Provider<EventStreamSource> eventStreamSourceProvider;

    public SendRecommendationUseCaseFactory(Provider<ReservationService> reservationServiceProvider, Provider<EventStreamProvider> eventStreamProviderProvider, Provider<EventStreamSource> eventStreamSourceProvider) {
        this.reservationServiceProvider = reservationServiceProvider;
        this.eventStreamProviderProvider = eventStreamProviderProvider;
        this.eventStreamSourceProvider = eventStreamSourceProvider;
    }

    @Override
    public SendRecommendationUseCase get() {
        return newInstance(reservationServiceProvider.get(), eventStreamProviderProvider.get(), eventStreamSourceProvider.get());
    }

    public static SendRecommendationUseCaseFactory create(Provider<ReservationService> reservationServiceProvider, Provider<EventStreamProvider> eventStreamProviderProvider, Provider<EventStreamSource> eventStreamSourceProvider) {
        return new SendRecommendationUseCaseFactory(reservationServiceProvider, eventStreamProviderProvider, eventStreamSourceProvider);
    }

    /**
     * The ReservationService comes first, matching the SendRecommendationUseCase constructor. The
     * three parameter types are all different, so a wrong order fails to compile rather than
     * misrouting a value.
     */
    public static SendRecommendationUseCase newInstance(ReservationService service, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        return new SendRecommendationUseCase(service, eventStreamProvider, eventStreamSource);
    }
}
