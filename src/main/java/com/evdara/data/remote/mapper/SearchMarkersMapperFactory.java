/*
 * Builds a SearchMarkersMapper around a MarkerResultsMapper taken from the injected provider at
 * each get(). getInstance() does not return a shared object; it wraps the given provider in a new
 * factory on every call.
 */
package com.evdara.data.remote.mapper;

public final class SearchMarkersMapperFactory implements javax.inject.Provider
{
    private final javax.inject.Provider<MarkerResultsMapper> inputProvider;

    public SearchMarkersMapperFactory(javax.inject.Provider<MarkerResultsMapper> inputProvider1)
    {
        inputProvider = inputProvider1;
    }

    
    @Override
    public SearchMarkersMapper get()
    {
        // The provider is queried on every call rather than once in the constructor.
        return create(inputProvider.get());
    }
    
    public static SearchMarkersMapperFactory getInstance(javax.inject.Provider<MarkerResultsMapper> inputProvider1)
    {
        return new SearchMarkersMapperFactory(inputProvider1);
    }

    public static SearchMarkersMapper create(MarkerResultsMapper input1)
    {
        return new SearchMarkersMapper(input1);
    }
}
