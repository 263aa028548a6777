/*
 * Produces a GetInboxConnection by handing three resolved dependencies to
 * PresentationModule.newGetInboxConnection. The constructor stores the module and providers. get()
 * resolves the providers and delegates to the static provideProfile, which makes the module call
 * and rejects null.
 */
package com.evdara.di.factory;

import com.evdara.data.repository.DataRequester;
import com.evdara.domain.usecase.connection.GetInboxConnection;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Yields a GetInboxConnection from PresentationModule.newGetInboxConnection. Its inputs match
 * ListingFetchTaskFactory's: DataRequester, EventStreamProvider and EventStreamSource, in that order.
 */
public final class GetInboxConnectionFactory implements javax.inject.Provider {
    private final javax.inject.Provider<DataRequester> sessionProvider;
    private final javax.inject.Provider<EventStreamProvider> configProvider;
    private final javax.inject.Provider<EventStreamSource> analyticsProvider;
    private final PresentationModule module;

    /**
     * Nothing is resolved or checked here; a null provider fails only at the first get().
     */
    public GetInboxConnectionFactory(PresentationModule module, javax.inject.Provider<DataRequester> session, javax.inject.Provider<EventStreamProvider> config, javax.inject.Provider<EventStreamSource> analytics) {
        this.module = module;
        this.sessionProvider = session;
        this.configProvider = config;
        this.analyticsProvider = analytics;
    }

    public static GetInboxConnectionFactory create(PresentationModule module, javax.inject.Provider<DataRequester> session, javax.inject.Provider<EventStreamProvider> config, javax.inject.Provider<EventStreamSource> analytics) {
        return new GetInboxConnectionFactory(module, session, config, analytics);
    }

    /**
     * Callers that already hold the three values can use this without a factory instance; a null
     * from newGetInboxConnection throws NullPointerException.
     */
    public static GetInboxConnection provideProfile(PresentationModule module, DataRequester session, EventStreamProvider config, EventStreamSource analytics) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.newGetInboxConnection(session, config, analytics));
    }

    /**
     * Arguments go in the order session, config, analytics. If one provider throws, the later ones
     * are not asked and the module is not called.
     */
    @Override
    public GetInboxConnection get() {
        // Every get resolves the three providers afresh and calls the module again. No instance is
        // held between calls.
        return provideProfile(module, sessionProvider.get(), configProvider.get(), analyticsProvider.get());
    }
}
