/*
 * Builds CreatePurchaseUseCase objects over a PremiumActionDataSource plus an EventStreamProvider
 * and an EventStreamSource. The suppliers are held as fields and resolved only inside get(). Each
 * call resolves all three again and creates a separate use case via newInstance. create() is a
 * static shortcut to the constructor, and newInstance serves callers who already have the
 * dependencies.
 */
package com.evdara.domain.usecase.purchase;

import com.evdara.data.repository.api.PremiumActionDataSource;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import javax.inject.Provider;

public final class CreatePurchaseUseCaseFactory implements Provider<CreatePurchaseUseCase> {

    private final Provider<PremiumActionDataSource> serviceProvider;

    private final Provider<EventStreamProvider> schedulerProvider;

    private final Provider<EventStreamSource> threadProvider;

    public CreatePurchaseUseCaseFactory(Provider<PremiumActionDataSource> serviceProvider, Provider<EventStreamProvider> schedulerProvider, Provider<EventStreamSource> threadProvider) {
        this.serviceProvider = serviceProvider;
        this.schedulerProvider = schedulerProvider;
        this.threadProvider = threadProvider;
    }

    public static CreatePurchaseUseCaseFactory create(Provider<PremiumActionDataSource> serviceProvider, Provider<EventStreamProvider> schedulerProvider, Provider<EventStreamSource> threadProvider) {
        return new CreatePurchaseUseCaseFactory(serviceProvider, schedulerProvider, threadProvider);
    }

    public static CreatePurchaseUseCase newInstance(PremiumActionDataSource purchaseRemoteDataSource, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        return  new CreatePurchaseUseCase(purchaseRemoteDataSource, eventStreamProvider, eventStreamSource);
    }

    @Override
    public CreatePurchaseUseCase get() {
        // The three values are requested in the order newInstance declares its parameters, which
        // is also the order of the use case constructor.
        return newInstance(serviceProvider.get(), schedulerProvider.get(), threadProvider.get());
    }
}
