package com.evdara.data.remote.mapper;

/**
 * Creates {@link MoveOutInfoMapper} instances from the provider of its dependency.
 */
public final class MoveOutInfoMapperProvider implements h.a.a
{
    private final h.a.a<MoveDatesMapper> sourceProvider;

    public MoveOutInfoMapperProvider(h.a.a<MoveDatesMapper> sourceProvider)
    {
        this.sourceProvider = sourceProvider;
    }

    /**
     * Each call takes a dependency from the provider and builds a fresh MoveOutInfoMapper.
     */
    @Override
    public MoveOutInfoMapper get()
    {
        MoveOutInfoMapper instance = newInstance(this.sourceProvider.get());
        return instance;
    }

    public static MoveOutInfoMapperProvider create(h.a.a<MoveDatesMapper> sourceProvider)
    {
        return new MoveOutInfoMapperProvider(sourceProvider);
    }

    /**
     * Builds directly from an existing MoveDatesMapper, so no provider is needed.
     */
    public static MoveOutInfoMapper newInstance(MoveDatesMapper sourceProvider)
    {
        return new MoveOutInfoMapper(sourceProvider);
    }
}
