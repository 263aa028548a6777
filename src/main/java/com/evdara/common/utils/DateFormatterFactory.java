/*
 * Provides DateFormatter objects for injection: each get or createInstance call builds a new
 * formatter, and getInstance returns one shared factory.
 */
package com.evdara.common.utils;

import javax.inject.Provider;

public final class DateFormatterFactory implements Provider<DateFormatter> {
    public static DateFormatterFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static DateFormatter createInstance() {
        return new DateFormatter();
    }

    @Override
    public DateFormatter get() {
        return createInstance();
    }

    /**
     * Class loading creates INSTANCE once, on the first getInstance call.
     */
    private static final class InstanceHolder {
        private static final DateFormatterFactory INSTANCE = new DateFormatterFactory();
    }
}
