/*
 * Supplies RoomCollectionsMapper objects. Each get() takes a RoomCollectionItemMapper from the
 * stored provider and passes it to create(), which calls the constructor.
 */
package com.evdara.data.remote.mapper;

public final class RoomCollectionsMapperFactory implements javax.inject.Provider
{
    private final javax.inject.Provider<RoomCollectionItemMapper> inputProvider;

    public RoomCollectionsMapperFactory(javax.inject.Provider<RoomCollectionItemMapper> inputProvider1)
    {
        inputProvider = inputProvider1;
    }

    
    @Override
    public RoomCollectionsMapper get()
    {
        return create(inputProvider.get());
    }
    
    /**
     * Returns a new factory for each call; no instance is shared.
     */
    public static RoomCollectionsMapperFactory getInstance(javax.inject.Provider<RoomCollectionItemMapper> inputProvider1)
    {
        return new RoomCollectionsMapperFactory(inputProvider1);
    }

    public static RoomCollectionsMapper create(RoomCollectionItemMapper input1)
    {
        return new RoomCollectionsMapper(input1);
    }
}
