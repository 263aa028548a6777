/*
 * Checks the value types that a search filter is built from, using only their factory methods,
 * predicates and equality. Each test builds values, changes them through the with, without, next
 * or add operations, and asserts what results. It also asserts what is left in the values it
 * started from. No state is shared between the tests.
 */
package com.evdara.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import org.junit.Test;

/** Rules of the value types a search filter is made of. */
public class FilterValuesTest {

    @Test
    public void optionalAbsentAndPresent() {
        Optional<Integer> absent = Optional.absent();
        assertTrue(absent.isAbsent());
        assertFalse(absent.isPresent());
        assertTrue(Optional.of(4).isPresent());
        assertEquals(Optional.of(4), Optional.of(4));
        assertNotEquals(absent, Optional.of(4));
    }

    @Test
    public void rangeIsCompleteOnlyWithNoBound() {
        Range range = Range.unbounded();
        assertTrue(range.isComplete());
        assertFalse(range.isPartial());
        // withUpperBound returns a new range; the original is asserted still complete just after.
        Range upper = range.withUpperBound(900);
        assertFalse(upper.isComplete());
        assertTrue(upper.isPartial());
        assertTrue(range.isComplete());
        assertTrue(upper.withoutUpperBound().isComplete());
    }

    @Test
    public void rangeWithOneBoundKeepsTheOther() {
        // Range 300..800 with a lower bound of 350 becomes 350..800, keeping the upper bound.
        Range range = Range.of(300, 800).withLowerBound(350);
        assertEquals(Range.of(350, 800), range);
        assertEquals(Range.of(350, 800), Range.of(350, 900).withUpperBound(800));
        // Dropping the lower bound leaves it absent while the upper stays 800.
        assertEquals(Optional.absent(), range.withoutLowerBound().lowerBound());
        assertEquals(Optional.of(800), range.withoutLowerBound().upperBound());
    }

    @Test
    public void paginationNextStartsAtOneAndStopsAtTen() {
        Pagination first = Pagination.empty();
        assertTrue(first.isFirstPage());
        // Empty pagination steps to page 1, page 3 steps to 4, and page 10 stays at 10.
        assertEquals(Pagination.of(1), first.nextPage());
        assertEquals(Pagination.of(4), Pagination.of(3).nextPage());
        assertEquals(Pagination.of(10), Pagination.of(10).nextPage());
    }

    @Test
    public void paginationPreviousOfOneIsFirst() {
        assertEquals(Pagination.of(2), Pagination.of(3).previousPage());
        // Stepping back from page 1 gives the first page, as does stepping back from empty.
        assertTrue(Pagination.of(1).previousPage().isFirstPage());
        assertTrue(Pagination.empty().previousPage().isFirstPage());
    }

    @Test
    public void durationCountsHalfHours() {
        // Three half hours give a value of 3 × 30 = 90, and getHours reports 3 for this value.
        DurationState ninety = DurationState.ofHalfHours(3);
        assertEquals(Integer.valueOf(90), ninety.getValue());
        assertEquals(3, ninety.getHours());
        assertTrue(ninety.isSet());
        // The two nulls differ: null half hours count as zero, while of(null) counts as not set.
        assertTrue(DurationState.ofHalfHours(null).isZero());
        assertFalse(DurationState.of(null).isSet());
        assertTrue(DurationState.ofSpecial().isSpecial());
    }

    @Test
    public void featureSetUnrestrictedWhenEmptyOrAllThree() {
        // Empty, null and all three stays are each unrestricted; short plus long is restricted,
        // with the first feature present and the second absent.
        assertTrue(FeatureSet.empty().isUnrestricted());
        assertTrue(FeatureSet.of(null).isUnrestricted());
        assertTrue(FeatureSet.of(new HashSet<>(Arrays.asList(
                Feature.shortStay(), Feature.mediumStay(), Feature.longStay()))).isUnrestricted());
        FeatureSet two = FeatureSet.of(new HashSet<>(Arrays.asList(Feature.shortStay(), Feature.longStay())));
        assertFalse(two.isUnrestricted());
        assertTrue(two.hasFirstFeature());
        assertFalse(two.hasSecondFeature());
    }

    @Test
    public void idListAddsNoDuplicateAndWithoutLeavesOriginal() {
        // Adding id 3 twice and 5 once leaves two items, so a duplicate add is ignored.
        IdList ids = IdList.empty();
        ids.add(OptionalId.of(3));
        ids.add(OptionalId.of(3));
        ids.add(OptionalId.of(5));
        assertEquals(2, ids.items().size());
        // without returns a new list; the original still contains 3.
        IdList rest = ids.without(OptionalId.of(3));
        assertFalse(rest.contains(OptionalId.of(3)));
        assertTrue(rest.contains(OptionalId.of(5)));
        assertTrue(ids.contains(OptionalId.of(3)));
        assertTrue(OptionalId.of(null).isUnknown());
    }

    @Test
    public void houseRulesAreTheThreeKnownIds() {
        // A default set takes smoking but drops id 5, which isn't a house rule; 13 is one, while 7
        // and null are not.
        HouseRules rules = HouseRules.createDefault();
        assertTrue(rules.isDefault());
        rules.add(HouseRule.smoking());
        rules.add(HouseRule.of(5));
        assertEquals(Collections.singletonList(HouseRule.smoking()), rules.getRules());
        assertTrue(rules.isSmokerFriendly());
        assertFalse(rules.isPetFriendly());
        assertTrue(HouseRule.isHouseRule(13));
        assertFalse(HouseRule.isHouseRule(7));
        assertFalse(HouseRule.isHouseRule(null));
    }
}
