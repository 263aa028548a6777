package com.evdara.data.remote.mapper;

import com.evdara.mapping.PaginationMapper;

/**
 * Creates {@link FavoritesMapper} instances from the providers of its dependencies.
 */
public final class AvailabilityRepositoryProvider implements h.a.a
{
    private final h.a.a<FavoritesDataItemMapper> sourceProvider;

    private final h.a.a<PaginationMapper> clientProvider;

    public AvailabilityRepositoryProvider(h.a.a<FavoritesDataItemMapper> sourceProvider, h.a.a<PaginationMapper> clientProvider)
    {
        this.sourceProvider = sourceProvider;
        this.clientProvider = clientProvider;
    }

    /**
     * Each call fetches both dependencies from their providers and builds a new FavoritesMapper.
     * Nothing is kept between calls.
     */
    @Override
    public FavoritesMapper get()
    {
        FavoritesMapper instance = newInstance(this.sourceProvider.get(), this.clientProvider.get());
        return instance;
    }

    public static AvailabilityRepositoryProvider create(h.a.a<FavoritesDataItemMapper> sourceProvider, h.a.a<PaginationMapper>
            clientProvider)
    {
        return new AvailabilityRepositoryProvider(sourceProvider, clientProvider);
    }

    /**
     * Argument order matches the FavoritesMapper constructor: the data item mapper first, then the
     * pagination mapper.
     */
    public static FavoritesMapper newInstance(FavoritesDataItemMapper sourceProvider, PaginationMapper clientProvider)
    {
        return new FavoritesMapper(sourceProvider, clientProvider);
    }
}
