package com.evdara.model;

import java.io.Serializable;

public abstract class OccupationType implements Serializable {

    public abstract Boolean isUnknown();
    public abstract Boolean isWorkerAndStudent();
    public abstract Occupation getOccupation();

    public static final String unsetValue = null;

    @SuppressWarnings("WeakerAccess")
    public static OccupationType fromString(String value) {
        Occupation occupation = Occupation.none();
        boolean isUnknown = true;

        // a null value stays unknown, with no occupation;
        // otherwise, we'll try to match it against the known static background types
        // 1. worker_and_student
        // 2. student
        // 3. worker
        // where 1. is to any one who checked both
        if (value != unsetValue) {
            if (value.equalsIgnoreCase("worker_and_student")) {
                // if it's both, no single occupation is kept
                return new OccupationPreference(false, true, occupation);
            }

            else {
                if (value.equalsIgnoreCase("student")) {
                    occupation = Occupation.student();
                }
                else if (value.equalsIgnoreCase("worker")) {
                    occupation = Occupation.worker();
                }
                // Any other non-null string, including one that matches nothing, is also marked
                // known, with no occupation.
                isUnknown = false;
            }
        }

        return new OccupationPreference(isUnknown, false, occupation);
    }

    public static OccupationType workerAndStudent() {
        return fromString("worker_and_student");
    }

    public static OccupationType student() {
        return fromString("student");
    }

    public static OccupationType worker() {
        return fromString("worker");
    }

}
