/*
 * Assembles a PremiumPlansMapper from five mappers, each drawn from its own provider. The
 * providers are kept as passed and queried only inside get(), once apiece and in order from first
 * to fifth, because Java evaluates arguments left to right; newInstance then hands the five
 * mappers positionally to the PremiumPlansMapper constructor.
 */
package com.evdara.data.mapper.contract;

/**
 * Creates {@link PremiumPlansMapper} instances from the providers of its dependencies.
 */
public final class PremiumPlansMapperProvider implements javax.inject.Provider
{
    private final javax.inject.Provider<PaidPlanItemsMapper> firstProvider;

    private final javax.inject.Provider<PaidPlanAdditionalInfoMapper> secondProvider;

    private final javax.inject.Provider<PaidPlanPricingMapper> thirdProvider;

    private final javax.inject.Provider<PremiumPlanCategoryMapper> fourthProvider;

    private final javax.inject.Provider<PaidPlanUpsellMapper> fifthProvider;

    public PremiumPlansMapperProvider(javax.inject.Provider<PaidPlanItemsMapper> firstProvider, javax.inject.Provider<PaidPlanAdditionalInfoMapper> secondProvider,
            javax.inject.Provider<PaidPlanPricingMapper> thirdProvider, javax.inject.Provider<PremiumPlanCategoryMapper> fourthProvider, javax.inject.Provider<PaidPlanUpsellMapper>
            fifthProvider)
    {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    /**
     * Nothing is cached: each call repeats all five provider lookups and returns a distinct
     * PremiumPlansMapper, and a provider that throws stops the lookups after it.
     */
    @Override
    public PremiumPlansMapper get()
    {
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(),
                this.fourthProvider.get(), this.fifthProvider.get());
    }

    /**
     * Static equivalent of the constructor; a new provider is made on every call and none is
     * shared.
     */
    public static PremiumPlansMapperProvider create(javax.inject.Provider<PaidPlanItemsMapper> firstProvider, javax.inject.Provider<PaidPlanAdditionalInfoMapper>
            secondProvider, javax.inject.Provider<PaidPlanPricingMapper> thirdProvider, javax.inject.Provider<PremiumPlanCategoryMapper> fourthProvider,
            javax.inject.Provider<PaidPlanUpsellMapper> fifthProvider)
    {
        return new PremiumPlansMapperProvider(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
    }

    /**
     * Builds the mapper from ready instances without any provider; the five arguments follow the
     * same order as the fields and are forwarded unchanged.
     */
    public static PremiumPlansMapper newInstance(PaidPlanItemsMapper firstProvider, PaidPlanAdditionalInfoMapper secondProvider,
            PaidPlanPricingMapper thirdProvider, PremiumPlanCategoryMapper fourthProvider, PaidPlanUpsellMapper fifthProvider)
    {
        return new PremiumPlansMapper(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
    }
}
