/*
 * Builds a SearchResultsMapper from a FeedResultsMapper and a MetadataMapper, pulling both from
 * injected providers each time get() runs. The static create() accepts ready mappers directly;
 * getInstance() wraps the providers in a new factory on every call.
 */
package com.evdara.data.remote.mapper;

public final class SearchResultsMapperFactory implements javax.inject.Provider
{
    private final javax.inject.Provider<FeedResultsMapper> firstProvider;
    private final javax.inject.Provider<MetadataMapper> secondProvider;

    public SearchResultsMapperFactory(javax.inject.Provider<FeedResultsMapper> firstProvider1, javax.inject.Provider<MetadataMapper> secondProvider1)
    {
        firstProvider = firstProvider1;
        secondProvider = secondProvider1;
    }

    
    @Override
    public SearchResultsMapper get()
    {
        // Feed mapper goes first and metadata mapper second, matching the order create() passes to
        // the SearchResultsMapper constructor.
        return create(firstProvider.get(), secondProvider.get());
    }
    
    public static SearchResultsMapperFactory getInstance(javax.inject.Provider<FeedResultsMapper> firstProvider1, javax.inject.Provider<MetadataMapper> secondProvider1)
    {
        return new SearchResultsMapperFactory(firstProvider1, secondProvider1);
    }

    public static SearchResultsMapper create(FeedResultsMapper input1, MetadataMapper input2)
    {
        return new SearchResultsMapper(input1, input2);
    }
}
