package com.evdara.data.mapper.booking;

/**
 * Creates {@link FieldsRemoteMapper} instances from the provider of its dependency.
 */
public final class BookingProviderB implements h.a.a
{
    private final h.a.a<SizeUnitRemoteMapper> sizeUnitRemoteMapperProvider;

    public BookingProviderB(h.a.a<SizeUnitRemoteMapper> sizeUnitRemoteMapperProvider)
    {
        this.sizeUnitRemoteMapperProvider = sizeUnitRemoteMapperProvider;
    }

    /**
     * Nothing is cached. Each call takes a size-unit mapper from the provider and wraps it in a
     * new FieldsRemoteMapper, which BookingProviderH feeds into TemplateItemRemoteMapper.
     */
    @Override
    public FieldsRemoteMapper get()
    {
        FieldsRemoteMapper instance = newInstance(this.sizeUnitRemoteMapperProvider.get());
        return instance;
    }

    public static BookingProviderB create(h.a.a<SizeUnitRemoteMapper> sizeUnitRemoteMapperProvider)
    {
        return new BookingProviderB(sizeUnitRemoteMapperProvider);
    }

    public static FieldsRemoteMapper newInstance(SizeUnitRemoteMapper sizeUnitRemoteMapperProvider)
    {
        return new FieldsRemoteMapper(sizeUnitRemoteMapperProvider);
    }
}
