/*
 * Supplies DynamicPopupCtaMapper objects. The factory keeps a provider of ActionTypeParser, and
 * each get() takes a parser from it and passes it to the static create(), which calls the mapper
 * constructor.
 */
package com.evdara.data.remote.mapper;

public final class DynamicPopupCtaMapperFactory implements javax.inject.Provider
{
    private final javax.inject.Provider<ActionTypeParser> inputProvider;

    public DynamicPopupCtaMapperFactory(javax.inject.Provider<ActionTypeParser> inputProvider1)
    {
        inputProvider = inputProvider1;
    }

    
    @Override
    public DynamicPopupCtaMapper get()
    {
        return create(inputProvider.get());
    }
    
    /**
     * Builds a new factory on every call, so no instance is shared.
     */
    public static DynamicPopupCtaMapperFactory getInstance(javax.inject.Provider<ActionTypeParser> inputProvider1)
    {
        return new DynamicPopupCtaMapperFactory(inputProvider1);
    }

    public static DynamicPopupCtaMapper create(ActionTypeParser input1)
    {
        return new DynamicPopupCtaMapper(input1);
    }
}
