/*
 * Wires each PremiumCapabilityMapper to a CapabilityTypeMapper. The provider is held as given and
 * consulted only inside get(), and every get() constructs a new PremiumCapabilityMapper.
 */
package com.evdara.data.mapper.contract;

/**
 * Creates {@link PremiumCapabilityMapper} instances from the provider of its dependency.
 */
public final class PremiumCapabilityMapperProvider implements javax.inject.Provider
{
    /**
     * Asked once per get(); CapabilityTypeMapperFactory, for one, answers with a new
     * CapabilityTypeMapper each time.
     */
    private final javax.inject.Provider<CapabilityTypeMapper> capabilityTypeMapperProvider;

    public PremiumCapabilityMapperProvider(javax.inject.Provider<CapabilityTypeMapper> capabilityTypeMapperProvider)
    {
        this.capabilityTypeMapperProvider = capabilityTypeMapperProvider;
    }

    @Override
    public PremiumCapabilityMapper get()
    {
        return newInstance(this.capabilityTypeMapperProvider.get());
    }

    /**
     * Static twin of the constructor; each call returns a separate provider.
     */
    public static PremiumCapabilityMapperProvider create(javax.inject.Provider<CapabilityTypeMapper> capabilityTypeMapperProvider)
    {
        return new PremiumCapabilityMapperProvider(capabilityTypeMapperProvider);
    }

    /**
     * Lets a caller that already holds a CapabilityTypeMapper skip the provider entirely.
     */
    public static PremiumCapabilityMapper newInstance(CapabilityTypeMapper capabilityTypeMapperProvider)
    {
        return new PremiumCapabilityMapper(capabilityTypeMapperProvider);
    }
}
