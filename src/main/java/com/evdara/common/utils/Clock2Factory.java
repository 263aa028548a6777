package com.evdara.common.utils;

import javax.inject.Provider;

/**
 * Shared factory instance; each get() creates a new Clock2.
 */
public final class Clock2Factory implements Provider<Clock2> {
    public static Clock2Factory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static Clock2 createInstance() {
        return new Clock2();
    }

    @Override
    public Clock2 get() {
        return createInstance();
    }

    private static final class InstanceHolder {
        private static final Clock2Factory INSTANCE = new Clock2Factory();
    }
}
