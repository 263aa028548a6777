package com.evdara.data.remote.mapper;

public final class ProviderFactory7 implements javax.inject.Provider
{
    private final javax.inject.Provider<RoomCollectionItemMapper> inputProvider;

    public ProviderFactory7(javax.inject.Provider<RoomCollectionItemMapper> inputProvider1)
    {
        inputProvider = inputProvider1;
    }

    
    /**
     * Each call resolves a RoomCollectionItemMapper and builds a new RoomCollectionsMapper;
     * nothing is cached.
     */
    @Override
    public RoomCollectionsMapper get()
    {
        RoomCollectionsMapper result = create(inputProvider.get());
        return result;
    }
    
    /**
     * Returns a new factory on every call.
     */
    public static ProviderFactory7 getInstance(javax.inject.Provider<RoomCollectionItemMapper> inputProvider1)
    {
        return new ProviderFactory7(inputProvider1);
    }

    public static RoomCollectionsMapper create(RoomCollectionItemMapper input1)
    {
        return new RoomCollectionsMapper(input1);
    }
}
