/*
 * Immutable RoomList wrapping a list of PersonalDetails, created only through the nested Builder.
 * Its package-private setItemsInternal rejects null, and build() fails if the list was never set.
 * Equality and hash come from the list alone, and equals accepts any RoomList through items().
 */
package com.evdara.model;

import java.util.List;

final class PicturesValue extends RoomList {
    /**
     * Holds the list reference exactly as passed to the constructor, which assigns it without
     * copying.
     */
    private final List<PersonalDetails> pictures;

    @Override public List<PersonalDetails> items() {
        return pictures;
    }

    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RoomList) {
            RoomList that = ( RoomList ) o;
            return ( this.pictures.equals(that.items()) );
        }
        return false;
    }

    @Override public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= pictures.hashCode();
        return h;
    }

    @Override public String toString() {
        return "Pictures{"
                + "list=" + pictures
                + "}";
    }

    private PicturesValue(List<PersonalDetails> pictures) {
        this.pictures = pictures;
    }

    static final class Builder extends RoomList.Builder {
        private List<PersonalDetails> pictures;

        @Override public RoomList build() {
            // The property is reported as "list", matching the setter's message and toString, even
            // though the field is named pictures.
            String missing = ( pictures == null ) ? " list" : "";
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new PicturesValue(pictures);
        }

        @Override RoomList.Builder setItemsInternal(List<PersonalDetails> pictures) {
            if (pictures == null) {
                throw new NullPointerException("Null list");
            }
            this.pictures = pictures;
            return this;
        }
    }
}
