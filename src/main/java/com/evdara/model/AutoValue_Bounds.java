/*
 * Immutable PriceRange holding a Boolean flag and two Coordinates, all required. The constructor
 * rejects any null, so equals and hashCode can call methods on each field without null checks.
 * getMinimum returns the north-east coordinates and getMaximum the south-west ones. equals
 * compares against those getters, so it matches any PriceRange subclass with equal values.
 */
package com.evdara.model;

final class AutoValue_Bounds extends PriceRange {

    private final Boolean unknown;
    private final Coordinates northEastCoordinates;
    private final Coordinates southWestCoordinates;

    AutoValue_Bounds(Boolean unknown, Coordinates northEastCoordinates, Coordinates southWestCoordinates) {
        // Each argument is checked before its field is set, and the first null found raises a
        // NullPointerException naming that field.
        if (unknown == null) {
            throw new NullPointerException("Null unknown");
        }
        this.unknown = unknown;
        if (northEastCoordinates == null) {
            throw new NullPointerException("Null northEastCoordinates");
        }
        this.northEastCoordinates = northEastCoordinates;
        if (southWestCoordinates == null) {
            throw new NullPointerException("Null southWestCoordinates");
        }
        this.southWestCoordinates = southWestCoordinates;
    }

    @Override
    public Coordinates getMinimum() {
        return northEastCoordinates;
    }

    @Override
    public Coordinates getMaximum() {
        return southWestCoordinates;
    }

    @Override
    public Boolean getUnknown() {
        return unknown;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PriceRange) {
            PriceRange that = (PriceRange) o;
            return (this.unknown.equals(that.getUnknown()))
                    && (this.northEastCoordinates.equals(that.getMinimum()))
                    && (this.southWestCoordinates.equals(that.getMaximum()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are folded in a fixed order by multiplying by 1000003 and then XOR-ing, so
        // swapping the two coordinates usually changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= this.unknown.hashCode();
        h *= 1000003;
        h ^= this.northEastCoordinates.hashCode();
        h *= 1000003;
        h ^= this.southWestCoordinates.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Bounds{"
                + "unknown=" + unknown + ", "
                + "northEastCoordinates=" + northEastCoordinates + ", "
                + "southWestCoordinates=" + southWestCoordinates
                + "}";
    }

}
