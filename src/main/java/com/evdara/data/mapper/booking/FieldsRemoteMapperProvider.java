package com.evdara.data.mapper.booking;

/**
 * Creates {@link FieldsRemoteMapper} instances from the provider of its dependency.
 */
public final class FieldsRemoteMapperProvider implements javax.inject.Provider
{
    private final javax.inject.Provider<SizeUnitRemoteMapper> sizeUnitRemoteMapperProvider;

    public FieldsRemoteMapperProvider(javax.inject.Provider<SizeUnitRemoteMapper> sizeUnitRemoteMapperProvider)
    {
        this.sizeUnitRemoteMapperProvider = sizeUnitRemoteMapperProvider;
    }

    /**
     * Nothing is cached. Each call takes a size-unit mapper from the provider and wraps it in a
     * new FieldsRemoteMapper, which TemplateItemRemoteMapperProvider feeds into TemplateItemRemoteMapper.
     */
    @Override
    public FieldsRemoteMapper get()
    {
        return newInstance(this.sizeUnitRemoteMapperProvider.get());
    }

    public static FieldsRemoteMapperProvider create(javax.inject.Provider<SizeUnitRemoteMapper> sizeUnitRemoteMapperProvider)
    {
        return new FieldsRemoteMapperProvider(sizeUnitRemoteMapperProvider);
    }

    public static FieldsRemoteMapper newInstance(SizeUnitRemoteMapper sizeUnitRemoteMapperProvider)
    {
        return new FieldsRemoteMapper(sizeUnitRemoteMapperProvider);
    }
}
