/*
 * Supplies RoomActionsMapper objects with no dependencies. get() delegates to create(), which
 * builds a new mapper each call, and getInstance() returns one lazily created factory.
 */
package com.evdara.data.remote.mapper;

public final class RoomActionsMapperFactory implements javax.inject.Provider
{
    @Override
    public RoomActionsMapper get()
    {
        return create();
    }
    
    private static final class InstanceHolder
    {
        private static final RoomActionsMapperFactory INSTANCE = new RoomActionsMapperFactory();
    }

    public static RoomActionsMapperFactory getInstance()
    {
        return InstanceHolder.INSTANCE;
    }

    public static RoomActionsMapper create()
    {
        return new RoomActionsMapper();
    }
}
