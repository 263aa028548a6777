/*
 * Each get() pulls a FavoritesDataItemMapper from sourceProvider and a PaginationMapper from
 * clientProvider, in that order. It then passes both to newInstance, which calls the
 * FavoritesMapper constructor. create() is the static way to build the factory, and the
 * constructor only stores the two providers.
 */
package com.evdara.data.remote.mapper;

import com.evdara.mapping.PaginationMapper;

/**
 * Creates {@link FavoritesMapper} instances from the providers of its dependencies.
 */
public final class FavoritesMapperProvider implements javax.inject.Provider
{
    /**
     * sourceProvider yields the FavoritesDataItemMapper, the first constructor argument.
     */
    private final javax.inject.Provider<FavoritesDataItemMapper> sourceProvider;

    /**
     * clientProvider yields the PaginationMapper, the second constructor argument.
     */
    private final javax.inject.Provider<PaginationMapper> clientProvider;

    public FavoritesMapperProvider(javax.inject.Provider<FavoritesDataItemMapper> sourceProvider, javax.inject.Provider<PaginationMapper> clientProvider)
    {
        this.sourceProvider = sourceProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public FavoritesMapper get()
    {
        return newInstance(this.sourceProvider.get(), this.clientProvider.get());
    }

    public static FavoritesMapperProvider create(javax.inject.Provider<FavoritesDataItemMapper> sourceProvider, javax.inject.Provider<PaginationMapper>
            clientProvider)
    {
        return new FavoritesMapperProvider(sourceProvider, clientProvider);
    }

    /**
     * The parameters keep the provider names but receive the mapper instances themselves, passed
     * in the same order to the constructor.
     */
    public static FavoritesMapper newInstance(FavoritesDataItemMapper sourceProvider, PaginationMapper clientProvider)
    {
        return new FavoritesMapper(sourceProvider, clientProvider);
    }
}
