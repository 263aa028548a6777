package com.evdara.data.mapper.contract;

/**
 * Creates {@link PaidPlanItemsMapper} instances from the provider of its dependency.
 */
public final class ContractProviderJ implements javax.inject.Provider
{
    private final javax.inject.Provider<PaidPlanItemMapper> paidPlanItemMapperProvider;

    public ContractProviderJ(javax.inject.Provider<PaidPlanItemMapper> paidPlanItemMapperProvider)
    {
        this.paidPlanItemMapperProvider = paidPlanItemMapperProvider;
    }

    /**
     * Each call builds a new PaidPlanItemsMapper around the provider's PaidPlanItemMapper.
     * ContractManagerProvider passes this result in as its first dependency.
     */
    @Override
    public PaidPlanItemsMapper get()
    {
        return newInstance(this.paidPlanItemMapperProvider.get());
    }

    public static ContractProviderJ create(javax.inject.Provider<PaidPlanItemMapper> paidPlanItemMapperProvider)
    {
        return new ContractProviderJ(paidPlanItemMapperProvider);
    }

    public static PaidPlanItemsMapper newInstance(PaidPlanItemMapper paidPlanItemMapperProvider)
    {
        return new PaidPlanItemsMapper(paidPlanItemMapperProvider);
    }
}
