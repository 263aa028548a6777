/*
 * Exercises the parsers that turn API strings into OccupationType, GenderFilter and TriState, and
 * the RoomPreferences built from them through createDefault or createUnknown and the with... copy
 * methods. Each test parses a value, then asserts both the parsed type and what the preferences
 * report once it is applied.
 */
package com.evdara.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Rules that read API values into flatmate preferences: occupation, gender, room preferences. */
public class PreferenceParsingTest {

    /**
     * Applies one parsed occupation to default preferences, so a test sees how the string alone
     * changes hasOccupationPreference and isOccupationAny.
     */
    private static RoomPreferences withOccupation(String value) {
        return RoomPreferences.createDefault().withOccupation(OccupationType.fromString(value));
    }

    @Test
    public void occupationStudentOrWorkerIgnoringCase() {
        // Parsing ignores case: upper-case STUDENT still equals the student() factory value.
        OccupationType student = OccupationType.fromString("STUDENT");
        assertEquals(OccupationType.student(), student);
        assertTrue(student.getOccupation().isStudent());
        assertTrue(OccupationType.fromString("worker").getOccupation().isWorker());
        assertTrue(withOccupation("student").hasOccupationPreference());
    }

    @Test
    public void occupationWorkerAndStudentIsAnyWithNoSingleOccupation() {
        OccupationType both = OccupationType.fromString("worker_and_student");
        assertEquals(OccupationType.workerAndStudent(), both);
        // The combined value maps to no single occupation, so getOccupation reports none even
        // though a preference is set and reads as any.
        assertTrue(both.getOccupation().isNone());
        assertTrue(withOccupation("worker_and_student").isOccupationAny());
    }

    @Test
    public void occupationNullIsNoPreferenceButUnknownWordIsKnown() {
        assertFalse(withOccupation(null).hasOccupationPreference());
        // An unrecognised word is kept apart from null: it counts as a preference, is not any, has
        // no single occupation and does not equal the parse of null.
        RoomPreferences other = withOccupation("gardener");
        assertTrue(other.hasOccupationPreference());
        assertFalse(other.isOccupationAny());
        assertTrue(OccupationType.fromString("gardener").getOccupation().isNone());
        assertNotEquals(OccupationType.fromString(null), OccupationType.fromString("gardener"));
    }

    @Test
    public void genderFilterGivesOneGenderOnlyForMaleFemaleOther() {
        assertEquals(Gender.Male.INSTANCE, GenderFilter.fromString("male").getGender());
        assertEquals(Gender.Female.INSTANCE, GenderFilter.female().getGender());
        assertEquals(Gender.Other.INSTANCE, GenderFilter.other().getGender());
        // any, mixed and none all resolve to the Unknown gender, so getGender alone cannot tell
        // them apart; the filter itself must be checked.
        for (GenderFilter noSingle : new GenderFilter[] {GenderFilter.any(), GenderFilter.mixed(), GenderFilter.none()}) {
            assertTrue(noSingle.getGender() instanceof Gender.Unknown);
        }
        assertEquals(GenderFilter.fromString("any"), GenderFilter.any());
        assertTrue(GenderFilter.fromString(null).isNone());
    }

    @Test
    public void unknownPreferencesHoldNoPreferenceUntilChanged() {
        RoomPreferences unknown = RoomPreferences.createUnknown();
        assertFalse(unknown.hasSexPreference());
        assertFalse(unknown.hasOccupationPreference());
        assertFalse(unknown.isMinAgeAllowed());
        // After only the sex is set, the occupation preference also reads as set, though no
        // occupation was ever given.
        RoomPreferences male = unknown.withBiologicalSex(GenderFilter.male());
        assertTrue(male.hasMaleSexPreference());
        assertTrue(male.hasOccupationPreference());
        assertFalse(male.withBiologicalSex(GenderFilter.none()).hasSexPreference());
    }

    @Test
    public void agesAllowedOnlyWithinLegalRange() {
        // A minimum of 10 fails the legal-range check while a maximum of 20 passes; 100 to 110
        // fails on the maximum, so each bound is checked on its own.
        RoomPreferences young = RoomPreferences.createDefault().withAges(AgePreference.of(10, 20));
        assertFalse(young.isMinAgeAllowed());
        assertTrue(young.isMaxAgeAllowed());
        RoomPreferences old = RoomPreferences.createDefault().withAges(AgePreference.of(100, 110));
        assertFalse(old.isMaxAgeAllowed());
        assertTrue(RoomPreferences.createDefault().isMinAgeAllowed());
    }

    @Test
    public void triStateFromBoolean() {
        assertTrue(TriState.fromBoolean(true).isTrue());
        assertTrue(TriState.fromBoolean(false).isFalse());
        // A null Boolean gives a third state that is neither true nor false.
        TriState unset = TriState.fromBoolean(null);
        assertFalse(unset.isTrue() || unset.isFalse());
    }
}
