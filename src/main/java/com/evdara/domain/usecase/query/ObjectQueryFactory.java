/*
 * Builds ObjectQuery instances for dependency injection. It keeps three providers, and get pulls
 * one value from each and passes them to newInstance, so each get call yields a new ObjectQuery
 * with its own load state rather than a shared one. create does the same wiring as the
 * constructor, and newInstance skips providers entirely for callers that already hold the
 * dependencies.
 */
package com.evdara.domain.usecase.query;

import com.evdara.data.repository.SettingsService;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

public final class ObjectQueryFactory implements javax.inject.Provider {
    private final javax.inject.Provider<SettingsService> serviceProvider;
    private final javax.inject.Provider<EventStreamProvider> sessionProvider;
    private final javax.inject.Provider<EventStreamSource> contextProvider;
    
    public ObjectQueryFactory(javax.inject.Provider<SettingsService> serviceProvider, javax.inject.Provider<EventStreamProvider> sessionProvider, javax.inject.Provider<EventStreamSource> contextProvider) {
        this.serviceProvider = serviceProvider;
        this.sessionProvider = sessionProvider;
        this.contextProvider = contextProvider;
    }

    public static ObjectQueryFactory create(javax.inject.Provider<SettingsService> serviceProvider, javax.inject.Provider<EventStreamProvider> sessionProvider, javax.inject.Provider<EventStreamSource> contextProvider) {
        return new com.evdara.domain.usecase.query.ObjectQueryFactory(serviceProvider, sessionProvider, contextProvider);
    }

    public static ObjectQuery newInstance(SettingsService service, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        return new ObjectQuery(service, eventStreamProvider, eventStreamSource);
    }

    /**
     * Provider order must match the ObjectQuery constructor: the service, then the
     * EventStreamProvider, then the EventStreamSource.
     */
    @Override
    public ObjectQuery get() {
        return newInstance(serviceProvider.get(), sessionProvider.get(), contextProvider.get());
    }
}
