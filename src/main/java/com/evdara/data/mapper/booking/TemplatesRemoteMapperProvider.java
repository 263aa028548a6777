package com.evdara.data.mapper.booking;

/**
 * Creates {@link TemplatesRemoteMapper} instances from the provider of its dependency.
 */
public final class TemplatesRemoteMapperProvider implements javax.inject.Provider
{
    private final javax.inject.Provider<TemplateItemRemoteMapper> templateItemRemoteMapperProvider;

    public TemplatesRemoteMapperProvider(javax.inject.Provider<TemplateItemRemoteMapper> templateItemRemoteMapperProvider)
    {
        this.templateItemRemoteMapperProvider = templateItemRemoteMapperProvider;
    }

    /**
     * Each call builds a new TemplatesRemoteMapper from the provider's TemplateItemRemoteMapper.
     * ListingFlowRemoteMapperProvider consumes this result, so a template item change reaches the listing flow
     * mapper.
     */
    @Override
    public TemplatesRemoteMapper get()
    {
        return newInstance(this.templateItemRemoteMapperProvider.get());
    }

    public static TemplatesRemoteMapperProvider create(javax.inject.Provider<TemplateItemRemoteMapper> templateItemRemoteMapperProvider)
    {
        return new TemplatesRemoteMapperProvider(templateItemRemoteMapperProvider);
    }

    public static TemplatesRemoteMapper newInstance(TemplateItemRemoteMapper templateItemRemoteMapperProvider)
    {
        return new TemplatesRemoteMapper(templateItemRemoteMapperProvider);
    }
}
