/*
 * Supplies a RoomCreationSimplePresenter built by PresenterModule.newStayRules from a
 * RoomDraftRepository, an EventStreamProvider and an EventStreamSource. The module and the three
 * providers are fixed at construction, through either the constructor or create. Each get()
 * resolves one value per provider and hands them to provideListings, so the provider path and the
 * static path share one body and one null check.
 */
package com.evdara.di.factory;

public final class RoomCreationSimplePresenterFactory implements javax.inject.Provider {
    private final PresenterModule module;

    /**
     * Holds the draft repository for the first parameter of newStayRules. Like the other two
     * providers, it is not asked for a value until get() runs.
     */
    private final javax.inject.Provider<com.evdara.billing.RoomDraftRepository> roomDraftRepositoryProvider;

    private final javax.inject.Provider<com.evdara.stream.EventStreamProvider> eventStreamProvider;

    private final javax.inject.Provider<com.evdara.stream.EventStreamSource> eventStreamSourceProvider;

    public RoomCreationSimplePresenterFactory(PresenterModule module, javax.inject.Provider<com.evdara.billing.RoomDraftRepository> roomDraftRepositoryProvider, javax.inject.Provider<com.evdara.stream.EventStreamProvider> eventStreamProvider, javax.inject.Provider<com.evdara.stream.EventStreamSource> eventStreamSourceProvider) {
        this.module = module;
        this.roomDraftRepositoryProvider = roomDraftRepositoryProvider;
        this.eventStreamProvider = eventStreamProvider;
        this.eventStreamSourceProvider = eventStreamSourceProvider;
    }

    public static RoomCreationSimplePresenterFactory create(PresenterModule module, javax.inject.Provider<com.evdara.billing.RoomDraftRepository> roomDraftRepositoryProvider, javax.inject.Provider<com.evdara.stream.EventStreamProvider> eventStreamProvider, javax.inject.Provider<com.evdara.stream.EventStreamSource> eventStreamSourceProvider) {
        return new RoomCreationSimplePresenterFactory(module, roomDraftRepositoryProvider, eventStreamProvider, eventStreamSourceProvider);
    }

    /**
     * Static so callers that already hold the resolved dependencies can skip the providers. The
     * module's result goes through Preconditions.checkNotNullFromProvides.
     */
    public static com.evdara.data.usecase.draft.RoomCreationSimplePresenter provideListings(PresenterModule instance, com.evdara.billing.RoomDraftRepository roomDraftRepository, com.evdara.stream.EventStreamProvider eventStreamProvider, com.evdara.stream.EventStreamSource eventStreamSource) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.newStayRules(roomDraftRepository, eventStreamProvider, eventStreamSource));
    }

    @Override
    public com.evdara.data.usecase.draft.RoomCreationSimplePresenter get() {
        // Arguments are evaluated left to right, so the repository is resolved before the two
        // stream dependencies. Every call queries all three providers again.
        return provideListings(this.module, this.roomDraftRepositoryProvider.get(), this.eventStreamProvider.get(), this.eventStreamSourceProvider.get());
    }
}
