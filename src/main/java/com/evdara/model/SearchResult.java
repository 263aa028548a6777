package com.evdara.model;

import java.io.Serializable;

/**
 * Pairs an optional Booking with LegacySettings; of() is the only factory and builds a
 * SecureBooking from both arguments.
 */
public abstract class SearchResult implements Serializable {

    public static SearchResult of(Optional<Booking> listings, LegacySettings location) {
        return new SecureBooking(listings, location);
    }

    public abstract Optional<Booking> getListings();

    public abstract LegacySettings getLocation();
}
