/*
 * Yields CreatePurchaseIntentUseCase objects that need a PremiumActionDataSource and the pair of
 * stream objects. The factory stores three suppliers and defers reading them until get(), which
 * pulls one value from each and passes them to newInstance, so every call returns a fresh use
 * case. newInstance can also be called with ready objects, and create() returns a new factory that
 * wraps the given suppliers.
 */
package com.evdara.domain.usecase.purchase;

import com.evdara.data.repository.api.PremiumActionDataSource;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import javax.inject.Provider;

public final class CreatePurchaseIntentUseCaseFactory implements Provider<CreatePurchaseIntentUseCase> {

    private final Provider<PremiumActionDataSource> serviceProvider;

    private final Provider<EventStreamProvider> schedulerProvider;

    private final Provider<EventStreamSource> threadProvider;

    public CreatePurchaseIntentUseCaseFactory(Provider<PremiumActionDataSource> serviceProvider, Provider<EventStreamProvider> schedulerProvider, Provider<EventStreamSource> threadProvider) {
        this.serviceProvider = serviceProvider;
        this.schedulerProvider = schedulerProvider;
        this.threadProvider = threadProvider;
    }

    public static CreatePurchaseIntentUseCaseFactory create(Provider<PremiumActionDataSource> serviceProvider, Provider<EventStreamProvider> schedulerProvider, Provider<EventStreamSource> threadProvider) {
        return new CreatePurchaseIntentUseCaseFactory(serviceProvider, schedulerProvider, threadProvider);
    }

    public static CreatePurchaseIntentUseCase newInstance(PremiumActionDataSource purchaseRemoteDataSource, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        return  new CreatePurchaseIntentUseCase(purchaseRemoteDataSource, eventStreamProvider, eventStreamSource);
    }

    @Override
    public CreatePurchaseIntentUseCase get() {
        // The data source comes first, then EventStreamProvider, then EventStreamSource, matching
        // the newInstance parameters.
        return newInstance(serviceProvider.get(), schedulerProvider.get(), threadProvider.get());
    }
}
