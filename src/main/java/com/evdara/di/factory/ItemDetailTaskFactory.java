/*
 * Builds an ItemDetailTask on each get(). The RoomDraftRepository, EventStreamProvider and
 * EventStreamSource providers are each asked once per call. The static helper hands the three
 * values to PresenterModule and returns the result only if it is not null, and no value is cached
 * between calls.
 */
package com.evdara.di.factory;

/**
 * Supplies ItemDetailTask via PresenterModule.newStayListing. It takes the same three dependency
 * types as RoomCreationSimplePresenterFactory but calls a different module method.
 */
public final class ItemDetailTaskFactory implements javax.inject.Provider {
    /**
     * Final, so all calls go to this one module instance.
     */
    private final PresenterModule module;

    /**
     * Yields the RoomDraftRepository, which is the module method's first argument.
     */
    private final javax.inject.Provider<com.evdara.billing.RoomDraftRepository> reservationProvider;

    /**
     * Yields the EventStreamProvider, the second argument.
     */
    private final javax.inject.Provider<com.evdara.stream.EventStreamProvider> eventStreamProvider;

    /**
     * Yields the EventStreamSource, the third argument.
     */
    private final javax.inject.Provider<com.evdara.stream.EventStreamSource> eventStreamSourceProvider;

    /**
     * Stores the four references without calling any provider, so a dependency that fails to build
     * only fails at get().
     */
    public ItemDetailTaskFactory(PresenterModule module, javax.inject.Provider<com.evdara.billing.RoomDraftRepository> reservationProvider, javax.inject.Provider<com.evdara.stream.EventStreamProvider> eventStreamProvider, javax.inject.Provider<com.evdara.stream.EventStreamSource> eventStreamSourceProvider) {
        this.module = module;
        this.reservationProvider = reservationProvider;
        this.eventStreamProvider = eventStreamProvider;
        this.eventStreamSourceProvider = eventStreamSourceProvider;
    }

    /**
     * Static counterpart of the constructor; each call builds a new factory.
     */
    public static ItemDetailTaskFactory create(PresenterModule module, javax.inject.Provider<com.evdara.billing.RoomDraftRepository> reservationProvider, javax.inject.Provider<com.evdara.stream.EventStreamProvider> eventStreamProvider, javax.inject.Provider<com.evdara.stream.EventStreamSource> eventStreamSourceProvider) {
        return new ItemDetailTaskFactory(module, reservationProvider, eventStreamProvider, eventStreamSourceProvider);
    }

    /**
     * The parameter named reservationProvider is a RoomDraftRepository instance, not a provider.
     * The module's result goes through Preconditions.checkNotNullFromProvides.
     */
    public static com.evdara.domain.usecase.sync.ItemDetailTask provideReservationUseCase(PresenterModule instance,
            com.evdara.billing.RoomDraftRepository reservationProvider, com.evdara.stream.EventStreamProvider eventStreamProvider,
            com.evdara.stream.EventStreamSource eventStreamSource) {
        // If newStayListing returns null, checkNotNullFromProvides throws NullPointerException
        // instead of returning.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.newStayListing(reservationProvider, eventStreamProvider, eventStreamSource));
    }

    /**
     * Whether repeated calls give back the same ItemDetailTask depends on PresenterModule, not on
     * this class.
     */
    @Override
    public com.evdara.domain.usecase.sync.ItemDetailTask get() {
        // Providers are asked in argument order on each call.
        return provideReservationUseCase(this.module, this.reservationProvider.get(), this.eventStreamProvider.get(), this.eventStreamSourceProvider.get());
    }
}
