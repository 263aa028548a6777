/*
 * Supplies RoomCollectionItemMapper objects with no dependencies. get() delegates to create(),
 * which builds a new mapper per call, and getInstance() returns one factory created on first
 * access.
 */
package com.evdara.data.remote.mapper;

public final class RoomCollectionItemMapperFactory implements javax.inject.Provider {

    @Override
    public RoomCollectionItemMapper get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final RoomCollectionItemMapperFactory INSTANCE = new RoomCollectionItemMapperFactory();
    }

    public static RoomCollectionItemMapperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static RoomCollectionItemMapper create() {
        return new RoomCollectionItemMapper();
    }
}
