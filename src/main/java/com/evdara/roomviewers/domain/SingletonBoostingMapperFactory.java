/*
 * Supplies BoostingMapper objects through the raw Provider type. getInstance() returns the single
 * factory kept by its holder class, while create() and get() build a new mapper on every call.
 */
package com.evdara.roomviewers.domain;

import javax.inject.Provider;

public final class SingletonBoostingMapperFactory implements Provider {

    public static SingletonBoostingMapperFactory getInstance() {
        return SingletonBoostingMapperFactory.SingletonHolder.instance;
    }

    public static BoostingMapper create() {
        return new BoostingMapper();
    }

    @Override
    public BoostingMapper get() {
        return create();
    }

    // Lazily holds the shared factory instance.
    private static final class SingletonHolder {
        private static final SingletonBoostingMapperFactory instance = new SingletonBoostingMapperFactory();
    }
}
