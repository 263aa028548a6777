/*
 * Builds readable text for a SavedSearch from localized string resources. buildSummary gives the
 * place, then the move-in date and the stay length, each after " · ". buildDetails gives the
 * place, followed by each active filter after ", ". Every append helper writes into the shared
 * StringBuilder only when its filter is set, so unused filters leave no separator. House-rule and
 * amenity labels come from the two injected mappers, and dates come from the DateFormatter.
 */
package com.evdara.common.utils;

import android.content.Context;

import com.evdara.model.BenefitFilter;
import com.evdara.model.BenefitsFilter;
import com.evdara.model.FeatureSet;
import com.evdara.model.GenderFilter;
import com.evdara.model.HouseRule;
import com.evdara.model.HouseRules;
import com.evdara.model.IdList;
import com.evdara.model.Level;
import com.evdara.model.ListingFilter;
import com.evdara.model.OptionalDate;
import com.evdara.model.OptionalId;
import com.evdara.model.Optional;
import com.evdara.model.PlaceType;
import com.evdara.model.Range;
import com.evdara.model.SavedSearch;

import es.inmovens.badi.R;

import java.util.Set;

public class ResourceFormatter {

    private final Context context;
    /**
     * Used here only through getLabel, which maps a house-rule value to a string resource id.
     */
    private final HouseRuleIconMapper resourceResolver;
    /**
     * Used here only through getLabel, which maps an amenity id to a string resource id.
     */
    private final AmenityIconMapping filterResolver;
    private final DateFormatter textFormatter;

    public ResourceFormatter(Context context, HouseRuleIconMapper resourceResolver, AmenityIconMapping filterResolver, DateFormatter textFormatter) {
        this.context = context;
        this.resourceResolver = resourceResolver;
        this.filterResolver = filterResolver;
        this.textFormatter = textFormatter;
    }

    /**
     * Fixed order: place, then date, then stay length, e.g. "address · date · short-stay label"
     * when both optional parts are set, or just the place when neither is.
     */
    public String buildSummary(SavedSearch query) {
        StringBuilder stringBuilder = new StringBuilder();
        appendMapArea(query.getSearchPlace(), stringBuilder);
        appendTenantFilter(query.getSearchFilters().getAvailableFrom(), stringBuilder);
        appendStayLength(query.getSearchFilters().getLengthOfStay(), stringBuilder);
        return stringBuilder.toString();
    }

    /**
     * Filters always appear in this call order regardless of how they were chosen, e.g. "address,
     * 300-any, private room, single bed" for a budget, room type and one bed type.
     */
    public String buildDetails(SavedSearch query) {
        StringBuilder stringBuilder = new StringBuilder();
        appendMapArea(query.getSearchPlace(), stringBuilder);
        appendPriceRange(query.getSearchFilters().getMonthlyBudgetFilter(), stringBuilder);
        appendRoomTypeFilter(query.getSearchFilters().getPlaceType(), stringBuilder);
        appendBedTypes(query.getSearchFilters().getBedTypes(), stringBuilder);
        appendGender(query.getSearchFilters().getGender(), stringBuilder);
        appendRoomTypeOptions(query.getSearchFilters().getHouseRules(), stringBuilder);
        appendOptionValues(query.getSearchFilters().getAmenities(), stringBuilder);
        appendServices(query.getSearchFilters().getBenefitsFilter(), stringBuilder);
        return stringBuilder.toString();
    }

    /**
     * The optional read through getSortOrder holds the place. Its address is used when present,
     * otherwise the generic selected-map-area label, so the text never starts empty.
     */
    private void appendMapArea(ListingFilter listingFilter, StringBuilder stringBuilder) {
        if (!listingFilter.getSortOrder().isAbsent()) {
            stringBuilder.append(listingFilter.getSortOrder().value().getAddress());
        } else {
            stringBuilder.append(context.getString(R.string.selected_map_area));
        }
    }

    /**
     * Nothing is written for an unrestricted length. Otherwise the first matching feature wins,
     * checked in order: short, then medium, then long stay.
     */
    private void appendStayLength(FeatureSet stayLength, StringBuilder stringBuilder) {
        final String stayLengthText;
        if (!stayLength.isUnrestricted()) {
            if (stayLength.hasFirstFeature()) {
                stayLengthText = context.getString(R.string.search_home_length_options_short_stay);
            } else if (stayLength.hasSecondFeature()) {
                stayLengthText = context.getString(R.string.search_home_length_options_medium_stay);
            } else if (stayLength.hasThirdFeature()) {
                stayLengthText = context.getString(R.string.search_home_length_options_long_stay);
            } else {
                stayLengthText = "";
            }

            if (!stayLength.isUnrestricted()) {
                stringBuilder.append(" · ").append(stayLengthText);
            }
        }
    }

    /**
     * Writes " · " and the formatted date only when a date is set.
     */
    private void appendTenantFilter(OptionalDate selectedDate, StringBuilder stringBuilder) {
        if (selectedDate.isSet()) {
            stringBuilder.append(" · ");
            stringBuilder.append(textFormatter.format(selectedDate));
        }
    }

    /**
     * Written only when isPartial is true. A missing lower bound shows 0 and a missing upper bound
     * shows the localized "any" text: lower 300 with no upper gives ", 300-any", and no lower with
     * upper 800 gives ", 0-800".
     */
    private void appendPriceRange(Range range, StringBuilder stringBuilder) {
        if (range.isPartial()) {
            stringBuilder.append(", ");
            if (range.lowerBound().isAbsent()) {
                stringBuilder.append(0);
            } else {
                stringBuilder.append(range.lowerBound().value());
            }
            stringBuilder.append("-");
            if (range.upperBound().isAbsent()) {
                stringBuilder.append(context.getString(R.string.any));
            } else {
                stringBuilder.append(range.upperBound().value());
            }
        }
    }

    /**
     * An unknown place type adds nothing; otherwise one label is added for shared room, entire
     * place or private room.
     */
    private void appendRoomTypeFilter(PlaceType roomTypeFilter, StringBuilder stringBuilder) {
        if (!roomTypeFilter.isUnknown()) {
            stringBuilder.append(", ");
            if (roomTypeFilter.isSharedRoom()) {
                stringBuilder.append(context.getString(R.string.shared_room));
            } else if (roomTypeFilter.isEntirePlace()) {
                stringBuilder.append(context.getString(R.string.entire_place));
            } else if (roomTypeFilter.isPrivateRoom()) {
                stringBuilder.append(context.getString(R.string.private_room));
            }
        }
    }

    /**
     * Adds one ", label" per bed type, in the set's iteration order; isOne through isFour map to
     * sofa bed, single bed, double bed and no bed.
     */
    private void appendBedTypes(Set<Level> bedTypes, StringBuilder stringBuilder) {
        if (!bedTypes.isEmpty()) {
            for (Level bedType : bedTypes) {
                stringBuilder.append(", ");
                if (bedType.isOne()) {
                    stringBuilder.append(context.getString(R.string.sofa_bed));
                } else if (bedType.isTwo()) {
                    stringBuilder.append(context.getString(R.string.single_bed));
                } else if (bedType.isThree()) {
                    stringBuilder.append(context.getString(R.string.double_bed));
                } else if (bedType.isFour()) {
                    stringBuilder.append(context.getString(R.string.no_bed));
                }
            }
        }
    }

    /**
     * Any and mixed are tested before getGender is read, so the specific gender only decides the
     * remaining cases.
     */
    private void appendGender(GenderFilter genderFilter, StringBuilder stringBuilder) {
        if (!genderFilter.isNone()) {
            stringBuilder.append(", ");
            if (genderFilter.isAny()) {
                stringBuilder.append(context.getString(R.string.any_gender));
            } else if (genderFilter.isMixed()) {
                stringBuilder.append(context.getString(R.string.filters_gender_a_mix));
            } else if (genderFilter.getGender().isMale()) {
                stringBuilder.append(context.getString(R.string.filters_gender_all_male));
            } else if (genderFilter.getGender().isFemale()) {
                stringBuilder.append(context.getString(R.string.filters_gender_all_female));
            }
        }
    }

    /**
     * Skipped for default rules. Otherwise each rule's value is wrapped in Optional and mapped to
     * a resource id, one label per rule, so getString needs a valid id from the mapper for every
     * rule.
     */
    private void appendRoomTypeOptions(HouseRules roomTypeOptions, StringBuilder stringBuilder) {
        if (!roomTypeOptions.isDefault()) {
            for (HouseRule review : roomTypeOptions.getRules()) {
                stringBuilder.append(", ");
                final int resourceId = resourceResolver.getLabel(Optional.of(review.value()));
                stringBuilder.append(context.getString(resourceId));
            }
        }
    }

    /**
     * Same pattern as house rules: one label per amenity id, resolved through filterResolver.
     */
    private void appendOptionValues(IdList optionValues, StringBuilder stringBuilder) {
        if (!optionValues.isEmpty()) {
            for (OptionalId optionValue : optionValues.items()) {
                stringBuilder.append(", ");
                final int resourceId = filterResolver.getLabel(Optional.of(optionValue.value()));
                stringBuilder.append(context.getString(resourceId));
            }
        }
    }

    /**
     * Output order is fixed as contract, cleaning, maintenance, registration, whatever the set's
     * order; entries outside these four produce no text.
     */
    private void appendServices(BenefitsFilter services, StringBuilder stringBuilder) {
        if (!services.getSet().isEmpty()) {
            appendIfEnabled(stringBuilder, services, BenefitFilter.RentalContract.INSTANCE, R.string.filter_services_contract);
            appendIfEnabled(stringBuilder, services, BenefitFilter.CleaningServices.INSTANCE, R.string.filter_services_cleaning);
            appendIfEnabled(stringBuilder, services, BenefitFilter.Maintenance.INSTANCE, R.string.filter_services_maintenance);
            appendIfEnabled(stringBuilder, services, BenefitFilter.RegistrationAvailable.INSTANCE, R.string.filter_services_registration);
        }
    }

    /**
     * Adds ", label" only when the filter set contains the given service.
     */
    private void appendIfEnabled(StringBuilder stringBuilder, BenefitsFilter services, BenefitFilter service, int descriptionResId) {
        if (services.containsFilter(service)) {
            stringBuilder.append(", ");
            stringBuilder.append(context.getString(descriptionResId));
        }
    }
}
