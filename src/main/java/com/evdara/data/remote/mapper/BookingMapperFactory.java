/*
 * Supplies BookingMapper instances for injection. Each get() pulls one room, user and pricing
 * mapper from the stored providers and passes them to create. Every call therefore builds a fresh
 * BookingMapper, and the providers decide whether the dependencies themselves are shared.
 */
package com.evdara.data.remote.mapper;

import com.evdara.mapping.RoomMapper;

/**
 * Holds one Provider per BookingMapper dependency; nothing is resolved until get().
 */
public final class BookingMapperFactory implements javax.inject.Provider
{
    private final javax.inject.Provider<RoomMapper> roomMapperProvider;
    private final javax.inject.Provider<UserInfoMapper> userMapperProvider;
    private final javax.inject.Provider<BookingPricingMapper> pricingMapperProvider;

    public BookingMapperFactory(
            javax.inject.Provider<RoomMapper> roomMapperProvider1,
            javax.inject.Provider<UserInfoMapper> userMapperProvider1,
            javax.inject.Provider<BookingPricingMapper> pricingMapperProvider1
    )   {
        roomMapperProvider = roomMapperProvider1;
        userMapperProvider = userMapperProvider1;
        pricingMapperProvider = pricingMapperProvider1;
    }


    @Override
    public BookingMapper get()
    {
        // The providers are queried in constructor order: room, then user, then pricing.
        return create(roomMapperProvider.get(), userMapperProvider.get(), pricingMapperProvider.get());
    }

    /**
     * Unlike the no-argument factories in this package, this returns a new factory on every call
     * rather than a shared instance.
     */
    public static BookingMapperFactory getInstance(
            javax.inject.Provider<RoomMapper> roomMapperProvider1,
            javax.inject.Provider<UserInfoMapper> userMapperProvider1,
            javax.inject.Provider<BookingPricingMapper> pricingMapperProvider1)
    {
        return new BookingMapperFactory(
                roomMapperProvider1,
                userMapperProvider1,
                pricingMapperProvider1
        );
    }

    /**
     * Builds a BookingMapper directly from ready mappers, with no providers involved.
     */
    public static BookingMapper create(
            RoomMapper roomMapper,
            UserInfoMapper userMapper,
            BookingPricingMapper pricingMapper
    )   {
        return new BookingMapper(
                roomMapper,
                userMapper,
                pricingMapper
        );
    }
}
