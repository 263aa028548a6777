package com.evdara.common.utils;

import android.content.Context;

import h.a.a;

/**
 * Each get() pulls a fresh value from all four providers and builds a new ResourceFormatter;
 * nothing is cached.
 */
public final class ResourceFormatterFactory implements a<ResourceFormatter> {
    private final a<Context> contextProvider;
    private final a<HouseRuleIconMapper> houseRuleIconMapperProvider;
    private final a<AmenityIconMapping> filterResolverProvider;
    private final a<DateFormatter> textFormatterProvider;

    public ResourceFormatterFactory(a<Context> contextProvider, a<HouseRuleIconMapper> houseRuleIconMapperProvider, a<AmenityIconMapping> filterResolverProvider, a<DateFormatter> textFormatterProvider) {
        this.contextProvider = contextProvider;
        this.houseRuleIconMapperProvider = houseRuleIconMapperProvider;
        this.filterResolverProvider = filterResolverProvider;
        this.textFormatterProvider = textFormatterProvider;
    }

    public static ResourceFormatterFactory create(a<Context> contextProvider, a<HouseRuleIconMapper> houseRuleIconMapperProvider,
                                   a<AmenityIconMapping> filterResolverProvider, a<DateFormatter> textFormatterProvider) {
        return new ResourceFormatterFactory(contextProvider, houseRuleIconMapperProvider, filterResolverProvider, textFormatterProvider);
    }

    /**
     * Arguments follow the ResourceFormatter constructor order: context, house-rule mapper,
     * amenity mapper, date formatter.
     */
    public static ResourceFormatter newInstance(Context context, HouseRuleIconMapper houseRuleIconMapper, AmenityIconMapping filterResolver, DateFormatter textFormatter) {
        return new ResourceFormatter(context, houseRuleIconMapper, filterResolver, textFormatter);
    }

    @Override
    public ResourceFormatter get() {
        return newInstance(contextProvider.get(), houseRuleIconMapperProvider.get(), filterResolverProvider.get(), textFormatterProvider.get());
    }
}
