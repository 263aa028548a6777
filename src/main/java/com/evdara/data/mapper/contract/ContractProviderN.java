package com.evdara.data.mapper.contract;

/**
 * Creates {@link PaidPlanUpsellMapper} instances from the provider of its dependency.
 */
public final class ContractProviderN implements javax.inject.Provider
{
    private final javax.inject.Provider<PremiumPlanCategoryMapper> premiumPlanCategoryMapperProvider;

    public ContractProviderN(javax.inject.Provider<PremiumPlanCategoryMapper> premiumPlanCategoryMapperProvider)
    {
        this.premiumPlanCategoryMapperProvider = premiumPlanCategoryMapperProvider;
    }

    /**
     * Each call builds a new PaidPlanUpsellMapper from the provider's PremiumPlanCategoryMapper.
     * ContractManagerProvider uses this result as its fifth dependency, next to a separately
     * provided category mapper.
     */
    @Override
    public PaidPlanUpsellMapper get()
    {
        return newInstance(this.premiumPlanCategoryMapperProvider.get());
    }

    public static ContractProviderN create(javax.inject.Provider<PremiumPlanCategoryMapper> premiumPlanCategoryMapperProvider)
    {
        return new ContractProviderN(premiumPlanCategoryMapperProvider);
    }

    public static PaidPlanUpsellMapper newInstance(PremiumPlanCategoryMapper premiumPlanCategoryMapperProvider)
    {
        return new PaidPlanUpsellMapper(premiumPlanCategoryMapperProvider);
    }
}
