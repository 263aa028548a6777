/*
 * Supplies DateClock through one lazily created factory instance; get() and createInstance() both
 * return a fresh clock.
 */
package com.evdara.common.utils;

import javax.inject.Provider;

/**
 * Shared factory instance; each get() creates a new DateClock.
 */
public final class DateClockFactory implements Provider<DateClock> {
    public static DateClockFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static DateClock createInstance() {
        return new DateClock();
    }

    @Override
    public DateClock get() {
        return createInstance();
    }

    /**
     * Holder class: the JVM creates INSTANCE exactly once, on the first getInstance() call.
     */
    private static final class InstanceHolder {
        private static final DateClockFactory INSTANCE = new DateClockFactory();
    }
}
