/*
 * Dependency-injection factory for ResourceFormatter. It holds one Provider per constructor
 * argument, and each get pulls a fresh value from every provider and passes them to newInstance.
 * How long the formatter's parts live therefore depends on how those providers are bound. create
 * and newInstance let callers build the factory or a formatter directly.
 */
package com.evdara.common.utils;

import android.content.Context;

import javax.inject.Provider;

public final class ResourceFormatterFactory implements Provider<ResourceFormatter> {
    private final Provider<Context> contextProvider;
    private final Provider<HouseRuleIconMapper> houseRuleIconMapperProvider;
    private final Provider<AmenityIconMapping> filterResolverProvider;
    private final Provider<DateFormatter> textFormatterProvider;

    /**
     * The providers are only stored here; none is called until get.
     */
    public ResourceFormatterFactory(Provider<Context> contextProvider, Provider<HouseRuleIconMapper> houseRuleIconMapperProvider, Provider<AmenityIconMapping> filterResolverProvider, Provider<DateFormatter> textFormatterProvider) {
        this.contextProvider = contextProvider;
        this.houseRuleIconMapperProvider = houseRuleIconMapperProvider;
        this.filterResolverProvider = filterResolverProvider;
        this.textFormatterProvider = textFormatterProvider;
    }

    public static ResourceFormatterFactory create(Provider<Context> contextProvider, Provider<HouseRuleIconMapper> houseRuleIconMapperProvider,
                                   Provider<AmenityIconMapping> filterResolverProvider, Provider<DateFormatter> textFormatterProvider) {
        return new ResourceFormatterFactory(contextProvider, houseRuleIconMapperProvider, filterResolverProvider, textFormatterProvider);
    }

    public static ResourceFormatter newInstance(Context context, HouseRuleIconMapper houseRuleIconMapper, AmenityIconMapping filterResolver, DateFormatter textFormatter) {
        return new ResourceFormatter(context, houseRuleIconMapper, filterResolver, textFormatter);
    }

    @Override
    public ResourceFormatter get() {
        // Providers are read in constructor order (context, house-rule mapper, amenity mapper,
        // date formatter), and a new ResourceFormatter is built on every call.
        return newInstance(contextProvider.get(), houseRuleIconMapperProvider.get(), filterResolverProvider.get(), textFormatterProvider.get());
    }
}
