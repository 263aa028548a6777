/*
 * Tests of how RoomPreferencesRequest.create turns flatmate preferences into the request's gender,
 * occupation and age fields. Each case starts from createDefault and changes a single choice with
 * a with... call.
 */
package com.evdara.data.remote.entity;

import static org.junit.Assert.assertEquals;

import com.evdara.model.AgePreference;
import com.evdara.model.GenderFilter;
import com.evdara.model.OccupationType;
import com.evdara.model.RoomPreferences;
import org.junit.Test;

/** The flatmate preferences sent to the API: defaults "any" / "worker_and_student", overridden only by a single choice. */
public class RoomPreferencesRequestTest {

    /**
     * Shared starting point; each test derives its case from it through exactly one with... call.
     */
    private static final RoomPreferences DEFAULT = RoomPreferences.createDefault();

    @Test
    public void defaultsAndAges() {
        RoomPreferencesRequest request =
                RoomPreferencesRequest.create(DEFAULT.withAges(AgePreference.of(21, 40)));
        assertEquals("any", request.gender);
        assertEquals("worker_and_student", request.occupation);
        // Ages are sent as they are set: 21 and 40 become min_age and max_age.
        assertEquals(Integer.valueOf(21), request.min_age);
        assertEquals(Integer.valueOf(40), request.max_age);
    }

    @Test
    public void maleOrFemaleOverridesGender() {
        assertEquals("male", RoomPreferencesRequest.create(DEFAULT.withBiologicalSex(GenderFilter.male())).gender);
        assertEquals("female", RoomPreferencesRequest.create(DEFAULT.withBiologicalSex(GenderFilter.female())).gender);
    }

    @Test
    public void otherGenderChoicesKeepAny() {
        // Both other and none fall back to "any"; only male and female reach the request as
        // themselves.
        assertEquals("any", RoomPreferencesRequest.create(DEFAULT.withBiologicalSex(GenderFilter.other())).gender);
        assertEquals("any", RoomPreferencesRequest.create(DEFAULT.withBiologicalSex(GenderFilter.none())).gender);
    }

    @Test
    public void studentOrWorkerOverridesOccupation() {
        assertEquals("student", RoomPreferencesRequest.create(DEFAULT.withOccupation(OccupationType.student())).occupation);
        assertEquals("worker", RoomPreferencesRequest.create(DEFAULT.withOccupation(OccupationType.worker())).occupation);
    }

    @Test
    public void unsetOrUnknownOccupationKeepsWorkerAndStudent() {
        // A null occupation string and an unrecognised one ("gardener") both end up as the
        // "worker_and_student" default.
        assertEquals("worker_and_student",
                RoomPreferencesRequest.create(DEFAULT.withOccupation(OccupationType.fromString(null))).occupation);
        assertEquals("worker_and_student",
                RoomPreferencesRequest.create(DEFAULT.withOccupation(OccupationType.fromString("gardener"))).occupation);
    }
}
