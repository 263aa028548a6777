/*
 * Provides AnalyticsEventSource objects for injection: get and createInstance build a new source
 * on every call, while getInstance returns one shared factory.
 */
package com.evdara.common.utils;

import javax.inject.Provider;

public final class AnalyticsEventSourceFactory implements Provider<AnalyticsEventSource> {
    public static AnalyticsEventSourceFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static AnalyticsEventSource createInstance() {
        return new AnalyticsEventSource();
    }

    @Override
    public AnalyticsEventSource get() {
        return createInstance();
    }

    /**
     * The JVM loads this holder on the first getInstance call, so INSTANCE is created lazily and
     * only once.
     */
    private static final class InstanceHolder {
        private static final AnalyticsEventSourceFactory INSTANCE = new AnalyticsEventSourceFactory();
    }
}
