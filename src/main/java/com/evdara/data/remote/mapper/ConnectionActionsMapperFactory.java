/*
 * Provides ConnectionActionsMapper for injection. The factory itself is one lazily built instance,
 * but get and create return a new mapper on each call.
 */
package com.evdara.data.remote.mapper;

public final class ConnectionActionsMapperFactory implements javax.inject.Provider {

    @Override
    public ConnectionActionsMapper get() {
        return create();
    }

    private static final class InstanceHolder {
        /**
         * The holder class is initialized only on the first getInstance call, which the JVM does
         * once and thread-safely.
         */
        private static final ConnectionActionsMapperFactory INSTANCE = new ConnectionActionsMapperFactory();
    }

    public static ConnectionActionsMapperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ConnectionActionsMapper create() {
        return new ConnectionActionsMapper();
    }
}
