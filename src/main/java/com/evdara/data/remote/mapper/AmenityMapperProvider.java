package com.evdara.data.remote.mapper;

/**
 * Supplies AmenityMapper instances. Each get() call wraps a fresh AmenityMapper2 taken from the
 * source passed in.
 */
public final class AmenityMapperProvider implements h.a.a {

    private final h.a.a<AmenityMapper2> mapperProvider;

    public AmenityMapperProvider(h.a.a<AmenityMapper2> provider) {
        this.mapperProvider = provider;
    }

    public static AmenityMapperProvider create(h.a.a<AmenityMapper2> provider) {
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
