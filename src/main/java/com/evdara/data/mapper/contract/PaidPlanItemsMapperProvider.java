package com.evdara.data.mapper.contract;

/**
 * Creates {@link PaidPlanItemsMapper} instances from the provider of its dependency.
 */
public final class PaidPlanItemsMapperProvider implements javax.inject.Provider
{
    private final javax.inject.Provider<PaidPlanItemMapper> paidPlanItemMapperProvider;

    public PaidPlanItemsMapperProvider(javax.inject.Provider<PaidPlanItemMapper> paidPlanItemMapperProvider)
    {
        this.paidPlanItemMapperProvider = paidPlanItemMapperProvider;
    }

    /**
     * Each call builds a new PaidPlanItemsMapper around the provider's PaidPlanItemMapper.
     * PremiumPlansMapperProvider passes this result in as its first dependency.
     */
    @Override
    public PaidPlanItemsMapper get()
    {
        return newInstance(this.paidPlanItemMapperProvider.get());
    }

    public static PaidPlanItemsMapperProvider create(javax.inject.Provider<PaidPlanItemMapper> paidPlanItemMapperProvider)
    {
        return new PaidPlanItemsMapperProvider(paidPlanItemMapperProvider);
    }

    public static PaidPlanItemsMapper newInstance(PaidPlanItemMapper paidPlanItemMapperProvider)
    {
        return new PaidPlanItemsMapper(paidPlanItemMapperProvider);
    }
}
