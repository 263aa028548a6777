/*
 * Assembles a ProfileTask by pulling an AccountRepository, an EventStreamProvider and an
 * EventStreamSource from three injected providers and handing them to
 * ProfileUseCaseModule.provideGetUserTagsUseCase. The constructor and create only store the module
 * and providers, and no dependency is resolved until get() runs. Each get() resolves all three
 * anew, so the module method is called once per request and receives whatever those providers
 * return at that moment.
 */
package com.evdara.di.factory;

public final class TransactionUseCaseFactory implements javax.inject.Provider {
    private final ProfileUseCaseModule module;

    /**
     * Yields AccountRepository values, which become the first argument of
     * provideGetUserTagsUseCase.
     */
    private final javax.inject.Provider<com.evdara.billing.AccountRepository> transactionProvider;

    private final javax.inject.Provider<com.evdara.stream.EventStreamProvider> eventStreamProvider;

    private final javax.inject.Provider<com.evdara.stream.EventStreamSource> eventStreamSourceProvider;

    public TransactionUseCaseFactory(ProfileUseCaseModule module, javax.inject.Provider<com.evdara.billing.AccountRepository> transactionProvider, javax.inject.Provider<com.evdara.stream.EventStreamProvider> eventStreamProvider, javax.inject.Provider<com.evdara.stream.EventStreamSource> eventStreamSourceProvider) {
        this.module = module;
        this.transactionProvider = transactionProvider;
        this.eventStreamProvider = eventStreamProvider;
        this.eventStreamSourceProvider = eventStreamSourceProvider;
    }

    public static TransactionUseCaseFactory create(ProfileUseCaseModule module, javax.inject.Provider<com.evdara.billing.AccountRepository> transactionProvider, javax.inject.Provider<com.evdara.stream.EventStreamProvider> eventStreamProvider, javax.inject.Provider<com.evdara.stream.EventStreamSource> eventStreamSourceProvider) {
        return new TransactionUseCaseFactory(module, transactionProvider, eventStreamProvider, eventStreamSourceProvider);
    }

    /**
     * Static path for callers with resolved values. The parameter named transactionProvider is an
     * AccountRepository instance, and the module's result passes through Preconditions.checkNotNullFromProvides.
     */
    public static com.evdara.data.usecase.profile.ProfileTask provideTransactionUseCase(ProfileUseCaseModule instance,
            com.evdara.billing.AccountRepository transactionProvider, com.evdara.stream.EventStreamProvider eventStreamProvider,
            com.evdara.stream.EventStreamSource eventStreamSource) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGetUserTagsUseCase(transactionProvider, eventStreamProvider, eventStreamSource));
    }

    @Override
    public com.evdara.data.usecase.profile.ProfileTask get() {
        // Java evaluates the arguments left to right, so the three providers are queried in
        // declaration order. If one throws, the later ones are not called and the module is never
        // reached.
        return provideTransactionUseCase(this.module, this.transactionProvider.get(), this.eventStreamProvider.get(), this.eventStreamSourceProvider.get());
    }
}
