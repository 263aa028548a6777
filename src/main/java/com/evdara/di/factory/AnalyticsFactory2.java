package com.evdara.di.factory;

import com.evdara.scheduler.IoSchedulerProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Produces the EventStreamSource via AppModule.bindEventAdapter. The session provider actually
 * supplies an IoSchedulerProvider, which is read anew on every get.
 */
public final class AnalyticsFactory2 implements h.a.a {
    private final h.a.a<IoSchedulerProvider> sessionProvider;
    private final AppModule component;

    public AnalyticsFactory2(AppModule component, h.a.a<IoSchedulerProvider> session) {
        this.component = component;
        this.sessionProvider = session;
    }

    public static AnalyticsFactory2 create(AppModule component, h.a.a<IoSchedulerProvider> session) {
        return new AnalyticsFactory2(component, session);
    }

    public static EventStreamSource provideAnalytics(AppModule component, IoSchedulerProvider session) {
        return e.b.b_2.d(component.bindEventAdapter(session));
    }

    @Override
    public EventStreamSource get() {
        return provideAnalytics(component, sessionProvider.get());
    }
}
