/*
 * Wraps a listing's integer status code in an immutable value. of() turns a null code into
 * unknown, so value is never null, and each is...() predicate compares the code with one private
 * constant. Equality and hash go by the code alone.
 */
package com.evdara.model;

import java.io.Serializable;

/**
 * Status code of a listing, e.g. 1 published, 2 unpublished; 0 is unknown. Two statuses with the
 * same code are equal.
 */
public final class RoomStatus implements Serializable {

    private static final int UNKNOWN = 0;
    private static final int UNPUBLISHED = 2;
    private static final int PUBLISHED = 1;
    private static final int RENTED = 4;
    private static final int EXPIRED = 5;
    private static final int INACTIVE = 7;

    /**
     * Never null, because the only constructor call is in of(), which swaps null for UNKNOWN.
     */
    private final Integer value;

    private RoomStatus(Integer value) {
        this.value = value;
    }

    /**
     * A null code gives unknown.
     */
    public static RoomStatus of(Integer value) {
        return new RoomStatus(value == null ? UNKNOWN : value);
    }

    public static RoomStatus unknown() {
        return of(UNKNOWN);
    }

    public static RoomStatus unpublished() {
        return of(UNPUBLISHED);
    }

    public Integer getValue() {
        return value;
    }

    public boolean isUnknown() {
        // Comparing an int constant with the Integer unboxes value, which cannot throw because
        // value is never null.
        return UNKNOWN == value;
    }

    public boolean isPublished() {
        return PUBLISHED == value;
    }

    public boolean isUnpublished() {
        return UNPUBLISHED == value;
    }

    public boolean isRented() {
        return RENTED == value;
    }

    public boolean isExpired() {
        return EXPIRED == value;
    }

    public boolean isInactive() {
        return INACTIVE == value;
    }

    /**
     * Returns the same code as getValue().
     */
    public Integer bookingStatus() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RoomStatus) {
            // Codes outside the named constants, such as 3, still compare by number.
            return value.equals(((RoomStatus) o).value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "RoomStatus{value=" + value + "}";
    }
}
