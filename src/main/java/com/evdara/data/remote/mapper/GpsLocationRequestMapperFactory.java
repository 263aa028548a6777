/*
 * Supplies GpsLocationRequestMapper objects. The factory stores providers for a CoordinatesMapper
 * and a LocationRemoteMapper, and each get() pulls one of each and passes them to create(), which
 * calls the constructor. getInstance() wraps a given pair of providers in a new factory. Neither
 * provider is asked for anything until get() runs.
 */
package com.evdara.data.remote.mapper;

public final class GpsLocationRequestMapperFactory implements javax.inject.Provider
{
    /**
     * firstProvider yields the CoordinatesMapper and secondProvider yields the
     * LocationRemoteMapper.
     */
    private final javax.inject.Provider<CoordinatesMapper> firstProvider;
    private final javax.inject.Provider<LocationRemoteMapper> secondProvider;

    public GpsLocationRequestMapperFactory(javax.inject.Provider<CoordinatesMapper> firstProvider1, javax.inject.Provider<LocationRemoteMapper> secondProvider1)
    {
        firstProvider = firstProvider1;
        secondProvider = secondProvider1;
    }

    
    @Override
    public GpsLocationRequestMapper get()
    {
        return create(firstProvider.get(), secondProvider.get());
    }
    
    /**
     * Returns a new factory on each call; nothing is cached.
     */
    public static GpsLocationRequestMapperFactory getInstance(javax.inject.Provider<CoordinatesMapper> firstProvider1, javax.inject.Provider<LocationRemoteMapper> secondProvider1)
    {
        return new GpsLocationRequestMapperFactory(firstProvider1, secondProvider1);
    }

    /**
     * Argument order follows the GpsLocationRequestMapper constructor: CoordinatesMapper first,
     * LocationRemoteMapper second.
     */
    public static GpsLocationRequestMapper create(CoordinatesMapper input1, LocationRemoteMapper input2)
    {
        return new GpsLocationRequestMapper(input1, input2);
    }
}
