/*
 * Supplies NetPromoterScoreMapper objects, which take no dependencies. get() delegates to
 * create(), which constructs a new mapper per call, and getInstance() returns one factory that the
 * JVM creates on first access.
 */
package com.evdara.data.remote.mapper;

public final class NetPromoterScoreMapperFactory implements javax.inject.Provider {

    @Override
    public NetPromoterScoreMapper get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final NetPromoterScoreMapperFactory INSTANCE = new NetPromoterScoreMapperFactory();
    }

    public static NetPromoterScoreMapperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static NetPromoterScoreMapper create() {
        return new NetPromoterScoreMapper();
    }
}
