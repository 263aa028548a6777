/*
 * Describes a booking by id and optional reference together with a SearchPreferences value. of()
 * builds a known entry, while none() marks it unknown with id -1, an absent reference and
 * SearchPreferences.defaults().
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class LastBooking implements Serializable {

    public abstract Integer getId();
    public abstract Optional<String> getReference();
    public abstract Boolean getUnknown();
    public abstract SearchPreferences getUser();

    public static LastBooking of(Integer id, Optional<String> reference, SearchPreferences user) {
        return new LastBookingValue(false, id, reference, user);
    }

    public static LastBooking none() {
        return new LastBookingValue(true, -1, Optional.<String>absent(), SearchPreferences.defaults());
    }

}
