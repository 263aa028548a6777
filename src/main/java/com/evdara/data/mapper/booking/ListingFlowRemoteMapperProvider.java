/*
 * Final step of a chain whose shown providers go from SizeUnitRemoteMapper to FieldsRemoteMapper,
 * TemplateItemRemoteMapper, TemplatesRemoteMapper and ListingFlowRemoteMapper. Each get takes a
 * TemplatesRemoteMapper from its provider and wraps it in a new ListingFlowRemoteMapper.
 */
package com.evdara.data.mapper.booking;

/**
 * Creates {@link ListingFlowRemoteMapper} instances from the provider of its dependency.
 */
public final class ListingFlowRemoteMapperProvider implements javax.inject.Provider
{
    private final javax.inject.Provider<TemplatesRemoteMapper> templatesRemoteMapperProvider;

    public ListingFlowRemoteMapperProvider(javax.inject.Provider<TemplatesRemoteMapper> templatesRemoteMapperProvider)
    {
        this.templatesRemoteMapperProvider = templatesRemoteMapperProvider;
    }

    @Override
    public ListingFlowRemoteMapper get()
    {
        // No instance is kept, so two calls give two separate mappers.
        return newInstance(this.templatesRemoteMapperProvider.get());
    }

    public static ListingFlowRemoteMapperProvider create(javax.inject.Provider<TemplatesRemoteMapper> templatesRemoteMapperProvider)
    {
        return new ListingFlowRemoteMapperProvider(templatesRemoteMapperProvider);
    }

    public static ListingFlowRemoteMapper newInstance(TemplatesRemoteMapper templatesRemoteMapperProvider)
    {
        return new ListingFlowRemoteMapper(templatesRemoteMapperProvider);
    }
}
