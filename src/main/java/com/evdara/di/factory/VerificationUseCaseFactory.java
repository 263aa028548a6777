/*
 * Produces a CreatePurchaseUseCase by resolving a PremiumActionDataSource, an EventStreamProvider
 * and an EventStreamSource from injected providers and passing them to
 * PurchaseModule.provideValidatePurchase. Creating the factory resolves nothing. get() fetches all
 * three on each call and routes them through the static provideVerificationUseCase, which direct
 * callers with resolved values can also use.
 */
package com.evdara.di.factory;

public final class VerificationUseCaseFactory implements javax.inject.Provider {
    private final PurchaseModule module;

    /**
     * Its values are passed as the first argument of provideValidatePurchase, so swapping provider
     * order here would mismatch types.
     */
    private final javax.inject.Provider<com.evdara.data.repository.api.PremiumActionDataSource> verificationProvider;

    private final javax.inject.Provider<com.evdara.stream.EventStreamProvider> eventStreamProvider;

    private final javax.inject.Provider<com.evdara.stream.EventStreamSource> eventStreamSourceProvider;

    public VerificationUseCaseFactory(PurchaseModule module, javax.inject.Provider<com.evdara.data.repository.api.PremiumActionDataSource> verificationProvider, javax.inject.Provider<com.evdara.stream.EventStreamProvider> eventStreamProvider, javax.inject.Provider<com.evdara.stream.EventStreamSource> eventStreamSourceProvider) {
        this.module = module;
        this.verificationProvider = verificationProvider;
        this.eventStreamProvider = eventStreamProvider;
        this.eventStreamSourceProvider = eventStreamSourceProvider;
    }

    public static VerificationUseCaseFactory create(PurchaseModule module, javax.inject.Provider<com.evdara.data.repository.api.PremiumActionDataSource> verificationProvider, javax.inject.Provider<com.evdara.stream.EventStreamProvider> eventStreamProvider, javax.inject.Provider<com.evdara.stream.EventStreamSource> eventStreamSourceProvider) {
        return new VerificationUseCaseFactory(module, verificationProvider, eventStreamProvider, eventStreamSourceProvider);
    }

    public static com.evdara.domain.usecase.purchase.CreatePurchaseUseCase provideVerificationUseCase(PurchaseModule instance,
            com.evdara.data.repository.api.PremiumActionDataSource verificationProvider, com.evdara.stream.EventStreamProvider eventStreamProvider,
            com.evdara.stream.EventStreamSource eventStreamSource) {
        // A null from provideValidatePurchase raises NullPointerException instead of being
        // returned to the caller.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideValidatePurchase(verificationProvider, eventStreamProvider, eventStreamSource));
    }

    @Override
    public com.evdara.domain.usecase.purchase.CreatePurchaseUseCase get() {
        // Arguments are evaluated left to right, so if a provider throws, the later providers and
        // the module are not called.
        return provideVerificationUseCase(this.module, this.verificationProvider.get(), this.eventStreamProvider.get(), this.eventStreamSourceProvider.get());
    }
}
