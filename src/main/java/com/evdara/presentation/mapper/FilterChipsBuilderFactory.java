/*
 * A Provider that builds a new FilterChipsBuilder on each get(). It takes one instance from each
 * of the eight injected providers and passes them to newInstance in the constructor's order.
 * Because every parameter has a different type, passing the arguments in the wrong order fails to
 * compile instead of swapping lookups silently. create wraps the providers in a factory, and
 * newInstance builds a FilterChipsBuilder directly from instances that are already resolved.
 */
package com.evdara.presentation.mapper;

import com.evdara.common.utils.AmenityIconMapping;
import com.evdara.common.utils.BedTypeMapper;
import com.evdara.common.utils.GenderLabelMapper;
import com.evdara.common.utils.HouseRuleIconMapper;
import com.evdara.common.utils.PlaceTypeMapper;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.presentation.common.PriceFormatter;
import com.evdara.presentation.common.StayDescriptionFormatter;

import javax.inject.Provider;

public final class FilterChipsBuilderFactory implements Provider<FilterChipsBuilder> {
  /**
   * The factory keeps providers rather than instances, so each get() resolves its dependencies
   * again, and whatever scope those providers use decides whether instances are shared.
   */
  private final Provider<ResourceHelper> resourcesProvider;

  private final Provider<HouseRuleIconMapper> roomTypeLookupProvider;

  private final Provider<AmenityIconMapping> amenityLookupProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<StayDescriptionFormatter> dateFormatterProvider;

  private final Provider<BedTypeMapper> bedLookupProvider;

  private final Provider<PlaceTypeMapper> placeLookupProvider;

  private final Provider<GenderLabelMapper> genderLookupProvider;

  public FilterChipsBuilderFactory(
      Provider<ResourceHelper> resourcesProvider,
      Provider<HouseRuleIconMapper> roomTypeLookupProvider,
      Provider<AmenityIconMapping> amenityLookupProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<StayDescriptionFormatter> dateFormatterProvider,
      Provider<BedTypeMapper> bedLookupProvider,
      Provider<PlaceTypeMapper> placeLookupProvider,
      Provider<GenderLabelMapper> genderLookupProvider) {
    this.resourcesProvider = resourcesProvider;
    this.roomTypeLookupProvider = roomTypeLookupProvider;
    this.amenityLookupProvider = amenityLookupProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.bedLookupProvider = bedLookupProvider;
    this.placeLookupProvider = placeLookupProvider;
    this.genderLookupProvider = genderLookupProvider;
  }

  @Override
  public FilterChipsBuilder get() {
    // Calls all eight providers, in constructor order, on every call.
    return newInstance(resourcesProvider.get(), roomTypeLookupProvider.get(), amenityLookupProvider.get(), priceFormatterProvider.get(), dateFormatterProvider.get(), bedLookupProvider.get(), placeLookupProvider.get(), genderLookupProvider.get());
  }

  /**
   * Static entry point that takes the same eight providers, in the same order as the constructor,
   * and returns a new factory.
   */
  public static FilterChipsBuilderFactory create(
      Provider<ResourceHelper> resourcesProvider,
      Provider<HouseRuleIconMapper> roomTypeLookupProvider,
      Provider<AmenityIconMapping> amenityLookupProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<StayDescriptionFormatter> dateFormatterProvider,
      Provider<BedTypeMapper> bedLookupProvider,
      Provider<PlaceTypeMapper> placeLookupProvider,
      Provider<GenderLabelMapper> genderLookupProvider) {
    return new FilterChipsBuilderFactory(resourcesProvider, roomTypeLookupProvider, amenityLookupProvider, priceFormatterProvider, dateFormatterProvider, bedLookupProvider, placeLookupProvider, genderLookupProvider);
  }

  /**
   * Builds a FilterChipsBuilder directly from resolved instances, skipping the providers.
   */
  public static FilterChipsBuilder newInstance(ResourceHelper resources,
      HouseRuleIconMapper roomTypeLookup, AmenityIconMapping amenityLookup,
      PriceFormatter priceFormatter, StayDescriptionFormatter dateFormatter,
      BedTypeMapper bedLookup, PlaceTypeMapper placeLookup, GenderLabelMapper genderLookup) {
    return new FilterChipsBuilder(resources, roomTypeLookup, amenityLookup, priceFormatter, dateFormatter, bedLookup, placeLookup, genderLookup);
  }
}
