/*
 * Builds PlacePresenter objects for javax.inject through the Provider interface. create wraps
 * three providers in a factory. Each get call draws a service and two stream objects from those
 * providers and builds a new presenter from them. newInstance builds a presenter directly from
 * values the caller already has.
 */
package com.evdara.data.usecase.draft;

import com.evdara.data.repository.PlaceSearchService;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import javax.inject.Provider;

public final class PlacePresenterFactory implements Provider<PlacePresenter> {

    private final Provider<PlaceSearchService> serviceProvider;

    private final Provider<EventStreamProvider> schedulerProvider;

    private final Provider<EventStreamSource> threadProvider;

    public PlacePresenterFactory(Provider<PlaceSearchService> serviceProvider, Provider<EventStreamProvider> schedulerProvider, Provider<EventStreamSource> threadProvider) {
        this.serviceProvider = serviceProvider;
        this.schedulerProvider = schedulerProvider;
        this.threadProvider = threadProvider;
    }

    public static PlacePresenterFactory create(Provider<PlaceSearchService> serviceProvider, Provider<EventStreamProvider> schedulerProvider, Provider<EventStreamSource> threadProvider) {
        return new PlacePresenterFactory(serviceProvider, schedulerProvider, threadProvider);
    }

    public static PlacePresenter newInstance(PlaceSearchService service, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        return  new PlacePresenter(service, eventStreamProvider, eventStreamSource);
    }

    @Override
    public PlacePresenter get() {
        // Each call returns a new presenter, so place and coordinate state is never shared between
        // the instances this factory hands out.
        return newInstance(serviceProvider.get(), schedulerProvider.get(), threadProvider.get());
    }
}
