/*
 * Resolves an OverviewRepository from paymentProvider on each get() and passes it to the static
 * providePaymentUseCase. That method asks AppModule for the OverviewRemoteDataSource and throws
 * NullPointerException if the module returns null.
 */
package com.evdara.di.factory;

/**
 * Supplies OverviewRemoteDataSource by passing a com.evdara.data.repository.remote.OverviewRepository to
 * AppModule.bindAdapterE.
 */
public final class OverviewRemoteDataSourceFactory implements javax.inject.Provider {
    private final AppModule module;

    /**
     * Source of the OverviewRepository passed to bindAdapterE. It is held as a provider, so the
     * repository is resolved only when get() runs, not when the factory is built.
     */
    private final javax.inject.Provider<com.evdara.data.repository.remote.OverviewRepository> paymentProvider;

    public OverviewRemoteDataSourceFactory(AppModule module, javax.inject.Provider<com.evdara.data.repository.remote.OverviewRepository> paymentProvider) {
        this.module = module;
        this.paymentProvider = paymentProvider;
    }

    public static OverviewRemoteDataSourceFactory create(AppModule module, javax.inject.Provider<com.evdara.data.repository.remote.OverviewRepository> paymentProvider) {
        return new OverviewRemoteDataSourceFactory(module, paymentProvider);
    }

    public static com.evdara.data.repository.api.OverviewRemoteDataSource providePaymentUseCase(AppModule instance,
            com.evdara.data.repository.remote.OverviewRepository paymentProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindAdapterE(paymentProvider));
    }

    @Override
    public com.evdara.data.repository.api.OverviewRemoteDataSource get() {
        return providePaymentUseCase(this.module, this.paymentProvider.get());
    }
}
