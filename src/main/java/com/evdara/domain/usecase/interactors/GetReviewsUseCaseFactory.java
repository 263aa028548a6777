/*
 * Creates GetReviewsUseCase instances backed by a ListingDataSource and the two stream objects
 * that the use case passes on. Each get() asks the three stored suppliers for values and builds
 * one new use case through newInstance. The suppliers are read only there, never at construction.
 * create() and the constructor are interchangeable ways to obtain a factory.
 */
package com.evdara.domain.usecase.interactors;

import com.evdara.data.repository.api.ListingDataSource;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import javax.inject.Provider;

public final class GetReviewsUseCaseFactory implements Provider<GetReviewsUseCase> {

    private final Provider<ListingDataSource> serviceProvider;

    private final Provider<EventStreamProvider> schedulerProvider;

    private final Provider<EventStreamSource> threadProvider;

    public GetReviewsUseCaseFactory(Provider<ListingDataSource> serviceProvider, Provider<EventStreamProvider> schedulerProvider, Provider<EventStreamSource> threadProvider) {
        this.serviceProvider = serviceProvider;
        this.schedulerProvider = schedulerProvider;
        this.threadProvider = threadProvider;
    }

    public static GetReviewsUseCaseFactory create(Provider<ListingDataSource> serviceProvider, Provider<EventStreamProvider> schedulerProvider, Provider<EventStreamSource> threadProvider) {
        return new GetReviewsUseCaseFactory(serviceProvider, schedulerProvider, threadProvider);
    }

    public static GetReviewsUseCase newInstance(ListingDataSource reviewsDataSource, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        return  new GetReviewsUseCase(reviewsDataSource, eventStreamProvider, eventStreamSource);
    }

    @Override
    public GetReviewsUseCase get() {
        // The supplier order matches newInstance: the data source, then EventStreamProvider, then
        // EventStreamSource.
        return newInstance(serviceProvider.get(), schedulerProvider.get(), threadProvider.get());
    }
}
