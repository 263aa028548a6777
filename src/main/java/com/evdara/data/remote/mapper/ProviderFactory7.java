package com.evdara.data.remote.mapper;

public final class ProviderFactory7 implements h.a.a
{
    private final h.a.a<RoomCollectionItemMapper> inputProvider;

    public ProviderFactory7(h.a.a<RoomCollectionItemMapper> inputProvider1)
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
    public static ProviderFactory7 getInstance(h.a.a<RoomCollectionItemMapper> inputProvider1)
    {
        return new ProviderFactory7(inputProvider1);
    }

    public static RoomCollectionsMapper create(RoomCollectionItemMapper input1)
    {
        return new RoomCollectionsMapper(input1);
    }
}
