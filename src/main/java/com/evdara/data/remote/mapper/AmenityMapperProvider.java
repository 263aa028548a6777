package com.evdara.data.remote.mapper;

/**
 * Supplies AmenityMapper instances. Each get() call wraps a fresh AmenityRemoteMapper taken from the
 * source passed in.
 */
public final class AmenityMapperProvider implements javax.inject.Provider {

    private final javax.inject.Provider<AmenityRemoteMapper> mapperProvider;

    public AmenityMapperProvider(javax.inject.Provider<AmenityRemoteMapper> provider) {
        this.mapperProvider = provider;
    }

    public static AmenityMapperProvider create(javax.inject.Provider<AmenityRemoteMapper> provider) {
        return new AmenityMapperProvider(provider);
    }

    public static AmenityMapper wrap(AmenityRemoteMapper mapper) {
        return new AmenityMapper(mapper);
    }

    @Override
    public AmenityMapper get() {
        return wrap(mapperProvider.get());
    }
}
