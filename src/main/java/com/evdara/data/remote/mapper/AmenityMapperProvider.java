package com.evdara.data.remote.mapper;

/**
 * Supplies AmenityMapper instances. Each get() call wraps a fresh AmenityMapper2 taken from the
 * source passed in.
 */
public final class AmenityMapperProvider implements javax.inject.Provider {

    private final javax.inject.Provider<AmenityMapper2> mapperProvider;

    public AmenityMapperProvider(javax.inject.Provider<AmenityMapper2> provider) {
        this.mapperProvider = provider;
    }

    public static AmenityMapperProvider create(javax.inject.Provider<AmenityMapper2> provider) {
        return new AmenityMapperProvider(provider);
    }

    public static AmenityMapper wrap(AmenityMapper2 mapper) {
        return new AmenityMapper(mapper);
    }

    @Override
    public AmenityMapper get() {
        return wrap(mapperProvider.get());
    }
}
