/*
 * Supplies ActionsMapper objects built around an ActionTypeMapper from the stored provider; each
 * get() asks that provider once and wraps its result in a new ActionsMapper.
 */
package com.evdara.data.remote.mapper;

public final class ActionsMapperFactory implements javax.inject.Provider
{
    private final javax.inject.Provider<ActionTypeMapper> inputProvider;

    public ActionsMapperFactory(javax.inject.Provider<ActionTypeMapper> inputProvider1)
    {
        inputProvider = inputProvider1;
    }

    
    @Override
    public ActionsMapper get()
    {
        return create(inputProvider.get());
    }
    
    /**
     * Returns a new factory on every call; unlike the no-argument factories, nothing here is
     * cached.
     */
    public static ActionsMapperFactory getInstance(javax.inject.Provider<ActionTypeMapper> inputProvider1)
    {
        return new ActionsMapperFactory(inputProvider1);
    }

    public static ActionsMapper create(ActionTypeMapper input1)
    {
        return new ActionsMapper(input1);
    }
}
