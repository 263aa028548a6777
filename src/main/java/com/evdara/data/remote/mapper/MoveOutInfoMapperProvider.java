/*
 * Builds MoveOutInfoMapper objects for injection, asking the stored provider for a MoveDatesMapper
 * on each get call, so each mapper receives whatever that provider yields at that moment.
 */
package com.evdara.data.remote.mapper;

/**
 * Creates {@link MoveOutInfoMapper} instances from the provider of its dependency.
 */
public final class MoveOutInfoMapperProvider implements javax.inject.Provider
{
    private final javax.inject.Provider<MoveDatesMapper> sourceProvider;

    public MoveOutInfoMapperProvider(javax.inject.Provider<MoveDatesMapper> sourceProvider)
    {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public MoveOutInfoMapper get()
    {
        return newInstance(this.sourceProvider.get());
    }

    /**
     * create wraps a dependency provider for later get calls.
     */
    public static MoveOutInfoMapperProvider create(javax.inject.Provider<MoveDatesMapper> sourceProvider)
    {
        return new MoveOutInfoMapperProvider(sourceProvider);
    }

    /**
     * newInstance bypasses providers and takes the MoveDatesMapper directly.
     */
    public static MoveOutInfoMapper newInstance(MoveDatesMapper sourceProvider)
    {
        return new MoveOutInfoMapper(sourceProvider);
    }
}
