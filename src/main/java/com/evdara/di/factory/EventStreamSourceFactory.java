/*
 * Builds an EventStreamSource on demand by passing an IoSchedulerProvider from the stored provider
 * to the static provideAnalytics. That method forwards it to the module and null-checks the
 * result.
 */
package com.evdara.di.factory;

import com.evdara.scheduler.IoSchedulerProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Produces the EventStreamSource via AppModule.bindEventAdapter. The session provider actually
 * supplies an IoSchedulerProvider, which is read anew on every get.
 */
public final class EventStreamSourceFactory implements javax.inject.Provider {
    private final javax.inject.Provider<IoSchedulerProvider> sessionProvider;
    private final AppModule component;

    /**
     * Only stores the arguments. The IoSchedulerProvider is not resolved until get().
     */
    public EventStreamSourceFactory(AppModule component, javax.inject.Provider<IoSchedulerProvider> session) {
        this.component = component;
        this.sessionProvider = session;
    }

    public static EventStreamSourceFactory create(AppModule component, javax.inject.Provider<IoSchedulerProvider> session) {
        return new EventStreamSourceFactory(component, session);
    }

    public static EventStreamSource provideAnalytics(AppModule component, IoSchedulerProvider session) {
        // A null from bindEventAdapter becomes a NullPointerException rather than being returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(component.bindEventAdapter(session));
    }

    @Override
    public EventStreamSource get() {
        return provideAnalytics(component, sessionProvider.get());
    }
}
