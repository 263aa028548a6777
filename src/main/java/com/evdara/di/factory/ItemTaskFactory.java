/*
 * Supplies an ItemTask by calling TransactionModule.createTransactionView with a
 * RoomDraftRepository and the two event-stream dependencies. The constructor stores the module and
 * providers as given. get() resolves the three providers on each call and passes them to the
 * static provideMessage, which makes the module call and rejects a null result.
 */
package com.evdara.di.factory;

import com.evdara.domain.usecase.sync.ItemTask;
import com.evdara.billing.RoomDraftRepository;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

public final class ItemTaskFactory implements javax.inject.Provider {
    /**
     * listingProvider, configProvider and analyticsProvider supply, in that order, the repository,
     * EventStreamProvider and EventStreamSource arguments.
     */
    private final javax.inject.Provider<RoomDraftRepository> listingProvider;
    private final javax.inject.Provider<EventStreamProvider> configProvider;
    private final javax.inject.Provider<EventStreamSource> analyticsProvider;
    private final TransactionModule module;

    public ItemTaskFactory(TransactionModule module, javax.inject.Provider<RoomDraftRepository> listing, javax.inject.Provider<EventStreamProvider> config, javax.inject.Provider<EventStreamSource> analytics) {
        this.module = module;
        this.listingProvider = listing;
        this.configProvider = config;
        this.analyticsProvider = analytics;
    }

    public static ItemTaskFactory create(TransactionModule module, javax.inject.Provider<RoomDraftRepository> listing, javax.inject.Provider<EventStreamProvider> config, javax.inject.Provider<EventStreamSource> analytics) {
        return new ItemTaskFactory(module, listing, config, analytics);
    }

    public static ItemTask provideMessage(TransactionModule module, RoomDraftRepository listing, EventStreamProvider config, EventStreamSource analytics) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createTransactionView(listing, config, analytics));
    }

    @Override
    public ItemTask get() {
        // Nothing is cached, so each call repeats the provider lookups and the module call.
        return provideMessage(module, listingProvider.get(), configProvider.get(), analyticsProvider.get());
    }
}
