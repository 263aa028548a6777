package com.evdara.data.remote.mapper;

/**
 * Creates {@link PayoutDetailsMapper} instances from the providers of its dependencies.
 */
public final class PayoutMethodManagerProvider implements h.a.a
{
    private final h.a.a<PayoutInformationMapper> managerProvider;

    private final h.a.a<PayoutMethodMapper> mapperProvider;

    public PayoutMethodManagerProvider(h.a.a<PayoutInformationMapper> managerProvider, h.a.a<PayoutMethodMapper> mapperProvider)
    {
        this.managerProvider = managerProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * Each call asks both providers for a dependency and builds a new PayoutDetailsMapper. Nothing
     * is cached here.
     */
    @Override
    public PayoutDetailsMapper get()
    {
        PayoutDetailsMapper instance = newInstance(this.managerProvider.get(), this.mapperProvider.get());
        return instance;
    }

    public static PayoutMethodManagerProvider create(h.a.a<PayoutInformationMapper> managerProvider, h.a.a<PayoutMethodMapper>
            mapperProvider)
    {
        return new PayoutMethodManagerProvider(managerProvider, mapperProvider);
    }

    /**
     * Argument order must match the PayoutDetailsMapper constructor: the information mapper first,
     * then the method mapper.
     */
    public static PayoutDetailsMapper newInstance(PayoutInformationMapper managerProvider, PayoutMethodMapper mapperProvider)
    {
        return new PayoutDetailsMapper(managerProvider, mapperProvider);
    }
}
