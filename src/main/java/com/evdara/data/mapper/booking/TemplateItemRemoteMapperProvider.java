package com.evdara.data.mapper.booking;

/**
 * Creates {@link TemplateItemRemoteMapper} instances from the provider of its dependency.
 */
public final class TemplateItemRemoteMapperProvider implements javax.inject.Provider
{
    private final javax.inject.Provider<FieldsRemoteMapper> fieldsRemoteMapperProvider;

    public TemplateItemRemoteMapperProvider(javax.inject.Provider<FieldsRemoteMapper> fieldsRemoteMapperProvider)
    {
        this.fieldsRemoteMapperProvider = fieldsRemoteMapperProvider;
    }

    /**
     * Each call builds a new TemplateItemRemoteMapper around the provider's FieldsRemoteMapper.
     * TemplatesRemoteMapperProvider then wraps this result into TemplatesRemoteMapper, so a change here affects
     * that chain.
     */
    @Override
    public TemplateItemRemoteMapper get()
    {
        return newInstance(this.fieldsRemoteMapperProvider.get());
    }

    public static TemplateItemRemoteMapperProvider create(javax.inject.Provider<FieldsRemoteMapper> fieldsRemoteMapperProvider)
    {
        return new TemplateItemRemoteMapperProvider(fieldsRemoteMapperProvider);
    }

    public static TemplateItemRemoteMapper newInstance(FieldsRemoteMapper fieldsRemoteMapperProvider)
    {
        return new TemplateItemRemoteMapper(fieldsRemoteMapperProvider);
    }
}
