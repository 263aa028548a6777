package com.evdara.data.mapper.booking;

/**
 * Creates {@link TemplateItemRemoteMapper} instances from the provider of its dependency.
 */
public final class BookingProviderH implements javax.inject.Provider
{
    private final javax.inject.Provider<FieldsRemoteMapper> fieldsRemoteMapperProvider;

    public BookingProviderH(javax.inject.Provider<FieldsRemoteMapper> fieldsRemoteMapperProvider)
    {
        this.fieldsRemoteMapperProvider = fieldsRemoteMapperProvider;
    }

    /**
     * Each call builds a new TemplateItemRemoteMapper around the provider's FieldsRemoteMapper.
     * BookingProviderJ then wraps this result into TemplatesRemoteMapper, so a change here affects
     * that chain.
     */
    @Override
    public TemplateItemRemoteMapper get()
    {
        return newInstance(this.fieldsRemoteMapperProvider.get());
    }

    public static BookingProviderH create(javax.inject.Provider<FieldsRemoteMapper> fieldsRemoteMapperProvider)
    {
        return new BookingProviderH(fieldsRemoteMapperProvider);
    }

    public static TemplateItemRemoteMapper newInstance(FieldsRemoteMapper fieldsRemoteMapperProvider)
    {
        return new TemplateItemRemoteMapper(fieldsRemoteMapperProvider);
    }
}
