package com.evdara.data.remote.mapper;

public final class SingletonMapperFactory7 implements javax.inject.Provider {

    /**
     * Each call returns a new RoomCollectionItemMapper; only the factory is a singleton.
     */
    @Override
    public RoomCollectionItemMapper get() {
        RoomCollectionItemMapper result = create();
        return result;
    }

    /**
     * INSTANCE is created once, on first getInstance(), by class initialisation.
     */
    private static final class InstanceHolder {
        private static final SingletonMapperFactory7 INSTANCE = new SingletonMapperFactory7();
    }

    public static SingletonMapperFactory7 getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static RoomCollectionItemMapper create() {
        return new RoomCollectionItemMapper();
    }
}
