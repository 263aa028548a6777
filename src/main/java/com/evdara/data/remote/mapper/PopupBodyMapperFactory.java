/*
 * Supplies PopupBodyMapper for injection. Each get asks the provider for a SearchTypeMapper and
 * builds a new PopupBodyMapper around it, while create does the same from an existing
 * SearchTypeMapper.
 */
package com.evdara.data.remote.mapper;

public final class PopupBodyMapperFactory implements javax.inject.Provider
{
    private final javax.inject.Provider<SearchTypeMapper> inputProvider;

    public PopupBodyMapperFactory(javax.inject.Provider<SearchTypeMapper> inputProvider1)
    {
        inputProvider = inputProvider1;
    }

    
    @Override
    public PopupBodyMapper get()
    {
        return create(inputProvider.get());
    }
    
    /**
     * Creates a new factory on each call.
     */
    public static PopupBodyMapperFactory getInstance(javax.inject.Provider<SearchTypeMapper> inputProvider1)
    {
        return new PopupBodyMapperFactory(inputProvider1);
    }

    public static PopupBodyMapper create(SearchTypeMapper input1)
    {
        return new PopupBodyMapper(input1);
    }
}
