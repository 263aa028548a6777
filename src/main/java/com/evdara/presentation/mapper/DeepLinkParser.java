/*
 * Turns the query parameters of a deep link, given as a map from key to its list of string values,
 * into a SearchFilters. parse creates one builder and runs ten apply steps on it. Each step reads
 * only its own keys from the constants at the bottom and writes only its own builder fields, so
 * the order of the steps does not change the result. Most steps read only the first value of a
 * key. A non-numeric value in a numeric key throws out of parse, except for the date and stay
 * keys, which catch their own errors. fromSearchFilters builds the same kind of object from a
 * SuggestedSearch instead.
 */
package com.evdara.presentation.mapper;

import com.evdara.model.BenefitFilter;
import com.evdara.model.BenefitsFilter;
import com.evdara.model.DurationState;
import com.evdara.model.GenderFilter;
import com.evdara.model.HouseRule;
import com.evdara.model.HouseRules;
import com.evdara.model.IdList;
import com.evdara.model.Level;
import com.evdara.model.ListedByFilter;
import com.evdara.model.ListersFilter;
import com.evdara.model.OptionalDate;
import com.evdara.model.OptionalId;
import com.evdara.model.Pagination;
import com.evdara.model.PlaceType;
import com.evdara.model.Range;
import com.evdara.model.SearchFilters;
import com.evdara.preferences.SuggestedSearch;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class DeepLinkParser {

  /**
   * Turns benefit key strings into BenefitFilter values; applyBenefits drops any key this mapper
   * returns as BenefitFilter.Unknown.
   */
  private final KeyToOptionMapper benefitMapper;

  public DeepLinkParser(KeyToOptionMapper benefitMapper) {
    this.benefitMapper = benefitMapper;
  }

  /**
   * Amenity ids are split: house-rule ids go to house rules, and the rest become amenities unless
   * unknown. Duplicates collapse in the sets. A non-numeric id throws NumberFormatException out of
   * parse. Both lists are set whenever the key is present, even if empty.
   */
  private void applyAmenities(SearchFilters.Builder filters, Map<String, List<String>> params) {
    if (params.containsKey(Amenities)) {
      Set<OptionalId> amenities = new HashSet<>();
      Set<HouseRule> houseRules = new HashSet<>();
      for (String stringId : params.get(Amenities)) {
        Integer id = Integer.valueOf(stringId);
        // The house-rule check runs first, so an id that HouseRule accepts never reaches the
        // amenity list, even if OptionalId would also accept it.
        if (HouseRule.isHouseRule(id)) {
          houseRules.add(HouseRule.of(id));
        } else {
          OptionalId item = OptionalId.of(id);
          if (!item.isUnknown()) {
            amenities.add(item);
          }
        }
      }

      IdList amenitiesList = IdList.builder()
              .setItems(new ArrayList<>(amenities))
              .build();

      filters.withAmenities(amenitiesList);
      filters.withHouseRules(HouseRules.of(new ArrayList<>(houseRules)));
    }
  }

  /**
   * Only the first value is read and must have the form year-month-day with dashes.
   * SimpleDateFormat is lenient by default, so an out-of-range month rolls over into the next year
   * instead of failing. parse(String) stops at the end of the date and ignores any trailing text.
   * A ParseException is logged and leaves availableFrom unset, and the other steps still run.
   */
  private void applyMoveInDate(SearchFilters.Builder filters, Map<String, List<String>> params) {
    if (params.containsKey(From)) {
      String value = params.get(From).get(0);
      try {
        // Created on each call rather than kept in a field, because SimpleDateFormat holds mutable
        // parsing state.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = dateFormat.parse(value);
        filters.withAvailableFrom(OptionalDate.of(date));
      } catch (ParseException e) {
        Timber.e(e, "Error parsing date in a deep link");
      }
    }
  }

  /**
   * Each value is parsed as an int and mapped with Level.of. Levels that report isNone are
   * skipped, and the set merges repeats. If the key is present, the bed types are written even
   * when every value was skipped, giving an empty set.
   */
  private void applyBeds(SearchFilters.Builder filters, Map<String, List<String>> params) {
    if (params.containsKey(Beds)) {
      Set<Level> bedTypes = new HashSet<>();
      for (String typeDigit : params.get(Beds)) {
        Level type = Level.of(Integer.valueOf(typeDigit));
        if (!type.isNone()) {
          bedTypes.add(type);
        }
      }
      filters.withBedTypes(bedTypes);
    }
  }

  /**
   * Unknown keys are filtered out one by one, so a link with only unknown keys still writes an
   * empty BenefitsFilter.
   */
  private void applyBenefits(SearchFilters.Builder filters, Map<String, List<String>> params) {
    if (params.containsKey(Benefits)) {
      Set<BenefitFilter> benefits = new HashSet<>();
      for (String key : params.get(Benefits)) {
        BenefitFilter filter = benefitMapper.toOption(key);
        if (!(filter instanceof BenefitFilter.Unknown)) {
          benefits.add(filter);
        }
      }

      filters.withBenefitsFilter(new BenefitsFilter(benefits));
    }
  }

  /**
   * Only the first value counts: "1" gives male, "2" female and "3" mixed. Any other value gives
   * any, which is not written, so the builder keeps its default gender.
   */
  private void applyGender(SearchFilters.Builder filters, Map<String, List<String>> params) {
    if (params.containsKey(Gender)) {
      String gender = params.get(Gender).get(0);
      GenderFilter filter;
      if (gender.equalsIgnoreCase("1")) {
        filter = GenderFilter.male();
      } else if (gender.equalsIgnoreCase("2")) {
        filter = GenderFilter.female();
      } else if (gender.equalsIgnoreCase("3")) {
        filter = GenderFilter.mixed();
      } else {
        filter = GenderFilter.any();
      }

      if (!filter.isAny()) {
        filters.withGender(filter);
      }
    }
  }

  /**
   * Only non-null fields are copied, except the place type, which is always passed through. A max
   * price becomes a range starting at zero; for example, a max of 800 gives Range.of(0, 800).
   */
  public SearchFilters fromSearchFilters(SuggestedSearch search) {
    SearchFilters.Builder filters =
            SearchFilters.Companion.builder();

    if (search.getAvailableFrom() != null) {
      filters.withAvailableFrom(OptionalDate.of(search.getAvailableFrom()));
    }
    if (search.getMaxPrice() != null) {
      filters.withMonthlyBudgetFilter(Range.of(0, search.getMaxPrice()));
    }

    filters.withPlaceType(search.getPlaceType());

    return filters.build();
  }

  /**
   * Boolean.parseBoolean returns true only for "true" in any case, so "1" or "yes" counts as
   * false. The listers filter is written only when at least one of the two segments is true.
   */
  private void applyMarketplaceSegments(SearchFilters.Builder filters, Map<String, List<String>> params) {
    Set<ListedByFilter> listedAtFilters = new HashSet<>();

    if (params.containsKey(BadiRooms) && Boolean.parseBoolean(params.get(BadiRooms).get(0))) {
        listedAtFilters.add(ListedByFilter.ListedByRooms.INSTANCE);
    }

    if (params.containsKey(BadiCommunity) && Boolean.parseBoolean(params.get(BadiCommunity).get(0))) {
      listedAtFilters.add(ListedByFilter.ListedByCommunity.INSTANCE);
    }

    if (!listedAtFilters.isEmpty()) {
        filters.withListersFilter(new ListersFilter(listedAtFilters));
    }
  }

  /**
   * The first value goes through DurationState.ofHalfHours, and a zero duration is not written.
   * Any exception, such as a non-numeric value or an empty value list, is printed and swallowed,
   * so the stay is left unset and parsing continues.
   */
  private void applyStay(SearchFilters.Builder filters, Map<String, List<String>> params) {
    if (params.containsKey(Stay)) {
      try {
        DurationState minimumStay = DurationState.ofHalfHours(Integer.valueOf(params.get(Stay).get(0)));
        if (!minimumStay.isZero()) {
          filters.withMinimumStay(minimumStay);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * The budget filter is always written, even when neither key is present, and a missing bound is
   * passed as null. For example, "min=300" alone gives Range.of(300, null). A non-numeric value
   * throws NumberFormatException out of parse.
   */
  private void applyPriceRange(SearchFilters.Builder filters, Map<String, List<String>> params) {
    Integer min = null;
    Integer max = null;
    if (params.containsKey(MinPrice)) {
      min = Integer.valueOf(params.get(MinPrice).get(0));
    }

    if (params.containsKey(MaxPrice)) {
      max = Integer.valueOf(params.get(MaxPrice).get(0));
    }

    filters.withMonthlyBudgetFilter(Range.of(min, max));
  }

  /**
   * The first value is parsed as an int and wrapped in Pagination.of without any range check.
   */
  private void applyTenantType(SearchFilters.Builder filters, Map<String, List<String>> params) {
    if (params.containsKey(Tenants)) {
      filters.withNumberOfTenants(Pagination.of(Integer.valueOf(params.get(Tenants).get(0))));
    }
  }

  /**
   * A place type that PlaceType.of reports as unknown is not written, so the builder keeps its
   * default.
   */
  private void applyPlace(SearchFilters.Builder filters, Map<String, List<String>> params) {
    if (params.containsKey(Place)) {
      PlaceType place = PlaceType.of(Integer.valueOf(params.get(Place).get(0)));
      if (!place.isUnknown()) {
        filters.withPlaceType(place);
      }
    }
  }

  /**
   * Builds a fresh builder on each call, so the parser keeps no state between links. If any step
   * throws, parse throws too and no filters are returned.
   */
  public SearchFilters parse(Map<String, List<String>> params) {
    SearchFilters.Builder filters =
            SearchFilters.Companion.builder();

    applyPriceRange(filters, params);
    applyMoveInDate(filters, params);
    applyGender(filters, params);
    applyTenantType(filters, params);
    applyBeds(filters, params);
    applyPlace(filters, params);
    applyAmenities(filters, params);
    applyStay(filters, params);
    applyBenefits(filters, params);
    applyMarketplaceSegments(filters, params);

    return filters.build();
  }

  /**
   * Query keys that the apply steps look up; a key must match exactly, including case.
   */
  private static final String From = "from";
  private static final String Benefits = "benefits";
  private static final String Gender = "g";
  private static final String Tenants = "t";
  private static final String Beds = "bed";
  private static final String MinPrice = "min";
  private static final String MaxPrice = "max";
  private static final String Place = "place";
  private static final String Amenities = "amenities";
  private static final String Stay = "stay";
  private static final String BadiRooms = "marketplaceSegmentBadiRooms";
  private static final String BadiCommunity = "marketplaceSegmentBadiCommunity";

}
