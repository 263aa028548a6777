package com.evdara.di.factory;

import com.evdara.scheduler.IoSchedulerProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Produces the EventStreamSource via AppModule.bindEventAdapter. The session provider actually
 * supplies an IoSchedulerProvider, which is read anew on every get.
 */
public final class AnalyticsFactory2 implements javax.inject.Provider {
    private final javax.inject.Provider<IoSchedulerProvider> sessionProvider;
    private final AppModule component;

    public AnalyticsFactory2(AppModule component, javax.inject.Provider<IoSchedulerProvider> session) {
        this.component = component;
        this.sessionProvider = session;
    }

    public static AnalyticsFactory2 create(AppModule component, javax.inject.Provider<IoSchedulerProvider> session) {
        return new AnalyticsFactory2(component, session);
    }

    public static EventStreamSource provideAnalytics(AppModule component, IoSchedulerProvider session) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(component.bindEventAdapter(session));
    }

    @Override
    public EventStreamSource get() {
        return provideAnalytics(component, sessionProvider.get());
    }
}
