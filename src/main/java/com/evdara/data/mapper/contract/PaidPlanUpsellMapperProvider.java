package com.evdara.data.mapper.contract;

/**
 * Creates {@link PaidPlanUpsellMapper} instances from the provider of its dependency.
 */
public final class PaidPlanUpsellMapperProvider implements javax.inject.Provider
{
    private final javax.inject.Provider<PremiumPlanCategoryMapper> premiumPlanCategoryMapperProvider;

    public PaidPlanUpsellMapperProvider(javax.inject.Provider<PremiumPlanCategoryMapper> premiumPlanCategoryMapperProvider)
    {
        this.premiumPlanCategoryMapperProvider = premiumPlanCategoryMapperProvider;
    }

    /**
     * Each call builds a new PaidPlanUpsellMapper from the provider's PremiumPlanCategoryMapper.
     * PremiumPlansMapperProvider uses this result as its fifth dependency, next to a separately
     * provided category mapper.
     */
    @Override
    public PaidPlanUpsellMapper get()
    {
        return newInstance(this.premiumPlanCategoryMapperProvider.get());
    }

    public static PaidPlanUpsellMapperProvider create(javax.inject.Provider<PremiumPlanCategoryMapper> premiumPlanCategoryMapperProvider)
    {
        return new PaidPlanUpsellMapperProvider(premiumPlanCategoryMapperProvider);
    }

    public static PaidPlanUpsellMapper newInstance(PremiumPlanCategoryMapper premiumPlanCategoryMapperProvider)
    {
        return new PaidPlanUpsellMapper(premiumPlanCategoryMapperProvider);
    }
}
