/*
 * Checks three rules of a listing: that withStatus copies a room with only its status changed,
 * that the premium-plan flag is true only when set to true, and how a size-limit string becomes a
 * limit.
 */
package com.evdara.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Rules of a listing: status change copies every other field, premium plan flag, size limit parsing. */
public class ListingRulesTest {

    @Test
    public void withStatusChangesOnlyTheStatus() {
        Room room = Room.createDefault();
        // withStatus returns a copy; setting the copy back to unknown gives a room equal to the
        // original, so no other field changed.
        Room unpublished = room.withStatus(RoomStatus.unpublished());
        assertEquals(RoomStatus.unpublished(), unpublished.getStatus());
        assertTrue(room.getStatus().isUnknown());
        assertNotEquals(room, unpublished);
        assertEquals(room, unpublished.withStatus(RoomStatus.unknown()));
    }

    @Test
    public void premiumPlanOnlyWhenPresentAndTrue() {
        Room room = Room.createDefault();
        assertFalse(room.isPremiumPlan());
        // An absent flag or Optional.of(false) both read as not premium.
        assertFalse(room.toBuilder().setPremiumPlan(Optional.of(false)).build().isPremiumPlan());
        assertTrue(room.toBuilder().setPremiumPlan(Optional.of(true)).build().isPremiumPlan());
    }

    @Test
    public void sizeLimitParsing() {
        SizeUnitType prefs = SizeUnitType.defaultValue();
        // Null and empty strings are unlimited; "15" gives a limit of 15, and the unparsable "abc"
        // gives a limit of 0.
        assertTrue(RangeFilter.fromString(null, prefs).isUnlimited());
        assertTrue(RangeFilter.fromString("", prefs).isUnlimited());
        RangeFilter fifteen = RangeFilter.fromString("15", prefs);
        assertFalse(fifteen.isUnlimited());
        assertEquals(Integer.valueOf(15), fifteen.getLimit());
        assertEquals(Integer.valueOf(0), RangeFilter.fromString("abc", prefs).getLimit());
    }
}
