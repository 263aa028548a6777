/*
 * Checks SearchFilters as an immutable value: create gives a set with nothing chosen, each with...
 * call returns a new copy with one field changed, and isUnfiltered turns false as soon as any
 * single filter is chosen. Equality and hashCode compare field values, so the order of with...
 * calls makes no difference.
 */
package com.evdara.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;

/** Rules of the search filter set: when it counts as unfiltered, copy-on-change, value equality. */
public class SearchFiltersTest {

    /**
     * Reached through Companion, this factory gives the empty set that each test starts from.
     */
    private static SearchFilters none() {
        return SearchFilters.Companion.create();
    }

    @Test
    public void createHasNothingChosen() {
        assertTrue(none().isUnfiltered());
    }

    @Test
    public void anySingleChosenFilterMakesItFiltered() {
        BenefitsFilter benefits = new BenefitsFilter();
        benefits.addFilter(BenefitFilter.RentalContract.INSTANCE);
        IdList amenities = IdList.empty();
        amenities.add(OptionalId.of(7));
        // One filter set per kind of filter, each with only that filter chosen; a kind that still
        // counted as unfiltered fails the loop below. Minimum stay goes through the builder, as no
        // with... call is used for it here.
        List<SearchFilters> oneEach = Arrays.asList(
                none().withMonthlyBudgetFilter(Range.unbounded().withUpperBound(500)),
                none().withAvailableFrom(OptionalDate.of(new Date(86_400_000L))),
                none().withGender(GenderFilter.female()),
                none().withNumberOfTenants(Pagination.of(2)),
                none().withBedTypes(Collections.singleton(Level.two())),
                none().withPlaceType(PlaceType.room()),
                none().withAmenities(amenities),
                none().withHouseRules(HouseRules.of(new java.util.ArrayList<>(
                        Collections.singletonList(HouseRule.pets())))),
                SearchFilters.Companion.builder().withMinimumStay(DurationState.of(90)).build(),
                none().withLengthOfStay(FeatureSet.of(Collections.singleton(Feature.longStay()))),
                none().withBenefitsFilter(benefits),
                none().withListersFilter(new ListersFilter(new HashSet<>(Collections.singleton(ListedByFilter.ListedByRooms.INSTANCE)))));
        for (SearchFilters filters : oneEach) {
            // The set's toString is the failure message, naming the case that still read as
            // unfiltered.
            assertFalse(filters.toString(), filters.isUnfiltered());
        }
    }

    @Test
    public void noGenderAndUnknownBenefitsStayUnfiltered() {
        // A benefit that parses as Unknown, together with the none gender, still counts as nothing
        // chosen.
        BenefitsFilter unknownOnly = new BenefitsFilter();
        unknownOnly.addFilter(new BenefitFilter.Unknown("gym"));
        assertTrue(none().withGender(GenderFilter.none()).withBenefitsFilter(unknownOnly).isUnfiltered());
    }

    @Test
    public void withReturnsNewInstanceAndLeavesOriginal() {
        SearchFilters original = none();
        SearchFilters changed = original.withPlaceType(PlaceType.entireApartment());
        assertNotSame(original, changed);
        assertTrue(changed.getPlaceType().isEntirePlace());
        // The original keeps its unknown place type, so the change went only into the new copy.
        assertTrue(original.getPlaceType().isUnknown());
        assertTrue(original.isUnfiltered());
    }

    @Test
    public void equalityIsByValue() {
        SearchFilters a = none().withMonthlyBudgetFilter(Range.of(200, 600))
                .withBedTypes(new HashSet<>(Collections.singleton(Level.one())));
        SearchFilters b = none().withBedTypes(new HashSet<>(Collections.singleton(Level.one())))
                .withMonthlyBudgetFilter(Range.of(200, 600));
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // Changing only the budget's upper bound, 600 to 700, breaks equality.
        assertNotEquals(a, b.withMonthlyBudgetFilter(Range.of(200, 700)));
    }
}
