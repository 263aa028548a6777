/*
 * Immutable Location holding a non-null address and place id; it is compared, hashed and printed
 * from those two strings.
 */
package com.evdara.model;

final class LocationValue extends Location {
    private final String address;
    private final String placeId;

    /**
     * Address is checked before it is assigned and placeId after, so a null in either throws
     * NullPointerException and no instance results. The placeId message spells it "placeID".
     */
    LocationValue(String address, String placeId) {
        if (address == null) {
            throw new NullPointerException("Null address");
        }
        this.address = address;
        if (placeId == null) {
            throw new NullPointerException("Null placeID");
        }
        this.placeId = placeId;
    }

    @Override public String getAddress() {
        return address;
    }

    @Override public String getPlaceId() {
        return placeId;
    }

    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Location) {
            Location that = ( Location ) o;
            // Equal to any Location whose address and place id are exactly the same strings.
            return ( this.address.equals(that.getAddress()) )
                    && ( this.placeId.equals(that.getPlaceId()) );
        }
        return false;
    }

    /**
     * Mixes address and then placeId with the 1000003 multiply-and-XOR step, covering the same two
     * fields equals compares.
     */
    @Override public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.address.hashCode();
        h *= 1000003;
        h ^= this.placeId.hashCode();
        return h;
    }

    @Override public String toString() {
        return "Location{"
                + "address=" + address + ", "
                + "placeID=" + placeId
                + "}";
    }
}
