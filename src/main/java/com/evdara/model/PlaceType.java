/*
 * Kind of place as an integer code, wrapped by of into PlaceTypeValue. Named factories pass fixed
 * codes through of. Each is* check compares one code against getValue.
 */
package com.evdara.model;

import java.io.Serializable;

/**
 * Kind of place let: 1 private room, 2 shared room, 3 entire place; 0 is unknown (no place type
 * chosen). Instances are PlaceTypeValue.
 */
public abstract class PlaceType implements Serializable {

    private static final int UNKNOWN = 0;
    private static final int PRIVATE_ROOM = 1;
    private static final int SHARED_ROOM = 2;
    private static final int ENTIRE_PLACE = 3;

    public static PlaceType of(Integer value) {
        // null becomes 0, so of(null).isUnknown() is true; any other integer, for example 7, is
        // stored unchanged and makes all four checks false.
        return new PlaceTypeValue(value == null ? UNKNOWN : value);
    }

    public static PlaceType createUnknown() {
        return of(UNKNOWN);
    }

    public static PlaceType room() {
        return of(PRIVATE_ROOM);
    }

    public static PlaceType entireApartment() {
        return of(ENTIRE_PLACE);
    }

    public static PlaceType sharedRoom() {
        return of(SHARED_ROOM);
    }

    public abstract Integer getValue();

    public boolean isUnknown() {
        // The int constant comes first, so getValue's Integer is unboxed for the comparison.
        return UNKNOWN == getValue();
    }

    public boolean isPrivateRoom() {
        return PRIVATE_ROOM == getValue();
    }

    public boolean isSharedRoom() {
        return SHARED_ROOM == getValue();
    }

    public boolean isEntirePlace() {
        return ENTIRE_PLACE == getValue();
    }
}
