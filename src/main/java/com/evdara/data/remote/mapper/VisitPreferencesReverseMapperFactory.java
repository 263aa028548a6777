/*
 * Provides a new VisitPreferencesReverseMapper, which needs no dependencies, on each get or
 * create. getInstance hands out a single factory built lazily by the nested holder class, which
 * the JVM initializes only once.
 */
package com.evdara.data.remote.mapper;

public final class VisitPreferencesReverseMapperFactory implements javax.inject.Provider {

    @Override
    public VisitPreferencesReverseMapper get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final VisitPreferencesReverseMapperFactory INSTANCE = new VisitPreferencesReverseMapperFactory();
    }

    public static VisitPreferencesReverseMapperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static VisitPreferencesReverseMapper create() {
        return new VisitPreferencesReverseMapper();
    }
}
