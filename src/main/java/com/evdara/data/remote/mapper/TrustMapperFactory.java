/*
 * Constructs a TrustMapper around a TrustItemMapper, taking the item mapper from the injected
 * provider each time get() runs; getInstance() wraps the given provider in a new factory per call.
 */
package com.evdara.data.remote.mapper;

public final class TrustMapperFactory implements javax.inject.Provider
{
    private final javax.inject.Provider<TrustItemMapper> inputProvider;

    public TrustMapperFactory(javax.inject.Provider<TrustItemMapper> inputProvider1)
    {
        inputProvider = inputProvider1;
    }

    
    @Override
    public TrustMapper get()
    {
        return create(inputProvider.get());
    }
    
    public static TrustMapperFactory getInstance(javax.inject.Provider<TrustItemMapper> inputProvider1)
    {
        return new TrustMapperFactory(inputProvider1);
    }

    public static TrustMapper create(TrustItemMapper input1)
    {
        return new TrustMapper(input1);
    }
}
