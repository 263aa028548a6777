/*
 * Supplies UpdatePurchaseIntentStatusUseCase objects built on a PremiumActionDataSource and the
 * two stream objects. Nothing is resolved when the factory is made: the constructor only stores
 * the suppliers, and each get() reads all three and returns a newly constructed use case from
 * newInstance. create() returns a fresh factory over the given suppliers, and newInstance accepts
 * the dependencies directly.
 */
package com.evdara.domain.usecase.purchase;

import com.evdara.data.repository.api.PremiumActionDataSource;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import javax.inject.Provider;

public final class UpdatePurchaseIntentStatusUseCaseFactory implements Provider<UpdatePurchaseIntentStatusUseCase> {
    private final Provider<PremiumActionDataSource> serviceProvider;

    private final Provider<EventStreamProvider> schedulerProvider;

    private final Provider<EventStreamSource> threadProvider;

    public UpdatePurchaseIntentStatusUseCaseFactory(Provider<PremiumActionDataSource> serviceProvider, Provider<EventStreamProvider> schedulerProvider, Provider<EventStreamSource> threadProvider) {
        this.serviceProvider = serviceProvider;
        this.schedulerProvider = schedulerProvider;
        this.threadProvider = threadProvider;
    }

    public static UpdatePurchaseIntentStatusUseCaseFactory create(Provider<PremiumActionDataSource> serviceProvider, Provider<EventStreamProvider> schedulerProvider, Provider<EventStreamSource> threadProvider) {
        return new UpdatePurchaseIntentStatusUseCaseFactory(serviceProvider, schedulerProvider, threadProvider);
    }

    public static UpdatePurchaseIntentStatusUseCase newInstance(PremiumActionDataSource purchaseRemoteDataSource, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        return  new UpdatePurchaseIntentStatusUseCase(purchaseRemoteDataSource, eventStreamProvider, eventStreamSource);
    }

    @Override
    public UpdatePurchaseIntentStatusUseCase get() {
        // The argument order, data source then stream provider then stream source, follows the
        // newInstance signature and the use case constructor.
        return newInstance(serviceProvider.get(), schedulerProvider.get(), threadProvider.get());
    }
}
