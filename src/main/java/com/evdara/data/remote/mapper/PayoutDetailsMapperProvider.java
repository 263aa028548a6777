/*
 * Each get() pulls a PayoutInformationMapper from managerProvider and a PayoutMethodMapper from
 * mapperProvider, in that order. It passes both to newInstance, which calls the
 * PayoutDetailsMapper constructor. create() is the static way to build this factory, and the
 * constructor only stores the providers without asking either one.
 */
package com.evdara.data.remote.mapper;

/**
 * Creates {@link PayoutDetailsMapper} instances from the providers of its dependencies.
 */
public final class PayoutDetailsMapperProvider implements javax.inject.Provider
{
    /**
     * managerProvider yields the PayoutInformationMapper, the first constructor argument.
     */
    private final javax.inject.Provider<PayoutInformationMapper> managerProvider;

    /**
     * mapperProvider yields the PayoutMethodMapper, the second constructor argument.
     */
    private final javax.inject.Provider<PayoutMethodMapper> mapperProvider;

    public PayoutDetailsMapperProvider(javax.inject.Provider<PayoutInformationMapper> managerProvider, javax.inject.Provider<PayoutMethodMapper> mapperProvider)
    {
        this.managerProvider = managerProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public PayoutDetailsMapper get()
    {
        return newInstance(this.managerProvider.get(), this.mapperProvider.get());
    }

    public static PayoutDetailsMapperProvider create(javax.inject.Provider<PayoutInformationMapper> managerProvider, javax.inject.Provider<PayoutMethodMapper>
            mapperProvider)
    {
        return new PayoutDetailsMapperProvider(managerProvider, mapperProvider);
    }

    /**
     * The parameter names repeat the provider names but receive mapper instances, passed in the
     * same order.
     */
    public static PayoutDetailsMapper newInstance(PayoutInformationMapper managerProvider, PayoutMethodMapper mapperProvider)
    {
        return new PayoutDetailsMapper(managerProvider, mapperProvider);
    }
}
