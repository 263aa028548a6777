package com.evdara.model;

import java.io.Serializable;

/**
 * A person's first and last name; either may be unknownValue (null). Instances are AutoValue_Name.
 */
public abstract class AccommodationType implements Serializable {

    public static final String unknownValue = null;

    public static AccommodationType of(String firstName, String lastName) {
        return new AutoValue_Name(firstName, lastName);
    }

    public static AccommodationType empty() {
        return of(unknownValue, unknownValue);
    }

    public abstract String getFirstName();

    public abstract String getLastName();

    public boolean hasName() {
        return getFirstName() != null;
    }
}
