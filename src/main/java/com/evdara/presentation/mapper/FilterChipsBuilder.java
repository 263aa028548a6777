/*
 * Turns a SearchFilters into an ordered list of SearchFilterItem chips for display. build checks
 * each filter against its "not set" test and, when the filter is set, calls an add method. That
 * method resolves a label through the matching lookup field and ResourceHelper, then wraps it in
 * an item through its own SearchFilterItem factory method. The chips always come in this order:
 * price, date, place, flatmates, gender, beds, amenities, house rules, benefits. The lookup fields
 * are set once in the constructor and shared by all calls.
 */
package com.evdara.presentation.mapper;

import com.evdara.common.utils.AmenityIconMapping;
import com.evdara.common.utils.BedTypeMapper;
import com.evdara.common.utils.GenderLabelMapper;
import com.evdara.common.utils.HouseRuleIconMapper;
import com.evdara.common.utils.PlaceTypeMapper;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.model.BenefitFilter;
import com.evdara.model.BenefitsFilter;
import com.evdara.model.GenderFilter;
import com.evdara.model.HouseRule;
import com.evdara.model.HouseRules;
import com.evdara.model.IdList;
import com.evdara.model.OptionalDate;
import com.evdara.model.OptionalId;
import com.evdara.model.Pagination;
import com.evdara.model.PlaceType;
import com.evdara.model.Range;
import com.evdara.model.SearchFilters;
import com.evdara.model.FeatureSet;
import com.evdara.model.Level;
import com.evdara.model.Optional;
import com.evdara.presentation.common.PriceFormatter;
import com.evdara.presentation.common.StayDescriptionFormatter;
import com.evdara.presentation.search.SearchFilterItem;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class FilterChipsBuilder {

  private ResourceHelper resources;
  private HouseRuleIconMapper roomTypeLookup;
  private AmenityIconMapping amenityLookup;
  private PriceFormatter priceFormatter;
  private StayDescriptionFormatter dateFormatter;
  private BedTypeMapper bedLookup;
  private PlaceTypeMapper placeLookup;
  private GenderLabelMapper genderLookup;

  public FilterChipsBuilder(ResourceHelper resources, HouseRuleIconMapper roomTypeLookup, AmenityIconMapping amenityLookup,
                            PriceFormatter priceFormatter, StayDescriptionFormatter dateFormatter, BedTypeMapper bedLookup,
                            PlaceTypeMapper placeLookup, GenderLabelMapper genderLookup) {
    this.resources = resources;
    this.roomTypeLookup = roomTypeLookup;
    this.amenityLookup = amenityLookup;
    this.priceFormatter = priceFormatter;
    this.dateFormatter = dateFormatter;
    this.bedLookup = bedLookup;
    this.placeLookup = placeLookup;
    this.genderLookup = genderLookup;
  }

  /**
   * Adds one chip per amenity, in list order. The label id comes from amenityLookup and the text
   * from getStringOrEmpty, and the chip carries the amenity id as well as its text.
   */
  private void addAmenityChips(List<SearchFilterItem> resource, IdList amenities) {
    for (OptionalId amenity : amenities.items()) {
      Integer label = amenityLookup.getLabel(Optional.of(amenity.value()));
      String text = resources.getStringOrEmpty(label);
      SearchFilterItem item = SearchFilterItem.forId(text, amenity.value());
      resource.add(item);
    }
  }

  /**
   * Adds a single chip whose text combines the start date and the stay length, as formatted by
   * dateFormatter.
   */
  private void addDateChip(List<SearchFilterItem> resource, OptionalDate dates, FeatureSet duration) {
    String text = dateFormatter.describe(dates, duration);
    SearchFilterItem item = SearchFilterItem.forLabel(text);
    resource.add(item);
  }

  /**
   * Adds one chip per bed level, in the set's iteration order; each chip carries the level value
   * as its count.
   */
  private void addBedChips(List<SearchFilterItem> resource, Set<Level> beds) {
    for (Level bedCount : beds) {
      Integer label = bedLookup.getBedTypeName(bedCount.getValue());
      String text = resources.getStringOrEmpty(label);
      SearchFilterItem item = SearchFilterItem.forCount(text, bedCount.getValue());
      resource.add(item);
    }
  }

  /**
   * Adds a chip only if the filters contain this benefit. The chip pairs the resolved text with
   * the benefit's key.
   */
  private void addBenefitChip(List<SearchFilterItem> resource, BenefitsFilter filters, BenefitFilter filter, int name) {
    if (filters.containsFilter(filter)) {
      String text = resources.getStringOrEmpty(name);
      SearchFilterItem item = SearchFilterItem.forPair(text, filter.getKey());
      resource.add(item);
    }
  }

  /**
   * Checks a fixed list of four benefits in this order, so a selected benefit outside these four
   * never gets a chip.
   */
  private void addBenefitChips(List<SearchFilterItem> resource, BenefitsFilter filters) {
    addBenefitChip(resource, filters, BenefitFilter.RentalContract.INSTANCE, R.string.filter_services_contract);
    addBenefitChip(resource, filters, BenefitFilter.CleaningServices.INSTANCE, R.string.filter_services_cleaning);
    addBenefitChip(resource, filters, BenefitFilter.Maintenance.INSTANCE, R.string.filter_services_maintenance);
    addBenefitChip(resource, filters, BenefitFilter.RegistrationAvailable.INSTANCE, R.string.filter_services_registration);
  }

  /**
   * The tenant count is used twice: once to choose the plural form and once as the format
   * argument. For example, a page value of 3 picks the plural form for 3 and puts 3 into the text.
   */
  private void addFlatmateChip(List<SearchFilterItem> resource, Pagination flatmates) {
    String text = resources.getQuantityString(R.plurals.flatmates_max, flatmates.getPage().value(), flatmates.getPage().value());
    SearchFilterItem item = SearchFilterItem.forLabel(text);
    resource.add(item);
  }

  private void addGenderChip(List<SearchFilterItem> resource, GenderFilter gender) {
    Integer label = genderLookup.getLabelFor(gender);
    String text = resources.getStringOrEmpty(label);
    SearchFilterItem item = SearchFilterItem.forHeader(text);
    resource.add(item);
  }

  /**
   * House rules are shown as numbered chips that carry each rule's value, with labels from
   * roomTypeLookup.
   */
  private void addRoomTypeChips(List<SearchFilterItem> resource, HouseRules roomTypes) {
    for (HouseRule roomType : roomTypes.getRules()) {
      Integer label = roomTypeLookup.getLabel(Optional.of(roomType.value()));
      String text = resources.getStringOrEmpty(label);
      SearchFilterItem item = SearchFilterItem.forNumbered(text, roomType.value());
      resource.add(item);
    }
  }

  private void addPlaceChip(List<SearchFilterItem> resource, PlaceType place) {
    Integer label = placeLookup.getPlaceTypeName(place.getValue());
    String text = resources.getStringOrEmpty(label);
    SearchFilterItem item = SearchFilterItem.forTitle(text);
    resource.add(item);
  }

  /**
   * Adds one flag chip with the range text from priceFormatter.
   */
  private void addPriceChip(List<SearchFilterItem> resource, Range prices) {
    String text = priceFormatter.formatPriceRange(prices);
    SearchFilterItem item = SearchFilterItem.forFlag(text);
    resource.add(item);
  }

  /**
   * A null filters argument returns an empty list instead of throwing.
   */
  public List<SearchFilterItem> build(SearchFilters filters) {
    List<SearchFilterItem> items = new ArrayList<>();
    if (filters != null) {
      // The price chip appears only for a range that is partial but not complete, according to
      // these two Range checks.
      if (!filters.getMonthlyBudgetFilter().isComplete() && filters.getMonthlyBudgetFilter().isPartial()) {
        addPriceChip(items, filters.getMonthlyBudgetFilter());
      }

      // A single date chip covers both conditions: it appears when either the start date is set or
      // the stay length is restricted.
      if (!filters.getAvailableFrom().isUnset() || !filters.getLengthOfStay().isUnrestricted()) {
        addDateChip(items, filters.getAvailableFrom(), filters.getLengthOfStay());
      }

      if (!filters.getPlaceType().isUnknown()) {
        addPlaceChip(items, filters.getPlaceType());
      }

      // Any tenant count other than the first page gets a flatmate chip.
      if (!filters.getNumberOfTenants().isFirstPage()) {
        addFlatmateChip(items, filters.getNumberOfTenants());
      }

      // Both any and none are treated as "no gender chosen".
      if (!filters.getGender().isAny() && !filters.getGender().isNone()) {
        addGenderChip(items, filters.getGender());
      }

      if (!filters.getBedTypes().isEmpty()) {
        addBedChips(items, filters.getBedTypes());
      }

      if (!filters.getAmenities().isEmpty()) {
        addAmenityChips(items, filters.getAmenities());
      }

      // House rules are shown only when they differ from the default.
      if (!filters.getHouseRules().isDefault()) {
        addRoomTypeChips(items, filters.getHouseRules());
      }

      // The benefit chips run only when hasNoUnknownFilters returns false. Even then, each of the
      // four chips checks containsFilter before it is added.
      if (!filters.getBenefitsFilter().hasNoUnknownFilters()) {
        addBenefitChips(items, filters.getBenefitsFilter());
      }
    }
    return items;
  }
}
