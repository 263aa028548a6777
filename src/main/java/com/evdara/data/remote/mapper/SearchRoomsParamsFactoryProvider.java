/*
 * Produces SearchRoomsParamsFactory objects wrapping a RoomSearchParamsMapper fetched from the
 * injected provider on each get(). getInstance() allocates a new provider object per call;
 * create() accepts a ready mapper directly.
 */
package com.evdara.data.remote.mapper;

public final class SearchRoomsParamsFactoryProvider implements javax.inject.Provider
{
    private final javax.inject.Provider<RoomSearchParamsMapper> inputProvider;

    public SearchRoomsParamsFactoryProvider(javax.inject.Provider<RoomSearchParamsMapper> inputProvider1)
    {
        inputProvider = inputProvider1;
    }

    
    @Override
    public SearchRoomsParamsFactory get()
    {
        // A fresh SearchRoomsParamsFactory is built on every call.
        return create(inputProvider.get());
    }
    
    public static SearchRoomsParamsFactoryProvider getInstance(javax.inject.Provider<RoomSearchParamsMapper> inputProvider1)
    {
        return new SearchRoomsParamsFactoryProvider(inputProvider1);
    }

    public static SearchRoomsParamsFactory create(RoomSearchParamsMapper input1)
    {
        return new SearchRoomsParamsFactory(input1);
    }
}
