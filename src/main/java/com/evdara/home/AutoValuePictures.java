/*
 * Immutable pair of Picture lists, the panorama list and the square list, both required to be
 * non-null. Equality, hashing and toString are derived from the two lists.
 */
package com.evdara.home;

import com.evdara.data.model.media.Picture;
import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class AutoValuePictures extends Pictures {

    private final List<Picture> panorama;
    private final List<Picture> square;

    /**
     * Both lists are kept by reference, not copied. An empty list is accepted; only null is
     * rejected.
     */
    AutoValuePictures(
            List<Picture> panorama,
            List<Picture> square
    ) {
        if (panorama == null) {
            throw new NullPointerException("Null panorama");
        }
        this.panorama = panorama;
        if (square == null) {
            throw new NullPointerException("Null square");
        }
        this.square = square;
    }

    @SerializedName("panorama")
    public List<Picture> getPanorama() {
        return panorama;
    }

    @SerializedName("square")
    public List<Picture> getSquare() {
        return square;
    }

    @Override
    public String toString() {
        return "Pictures{"
                + "panorama=" + panorama + ", "
                + "square=" + square
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Pictures) {
            Pictures that = (Pictures) o;
            // List equality checks elements one by one in order, so the same pictures in a
            // different order make two Pictures unequal.
            return (this.panorama.equals(that.getPanorama()))
                    && (this.square.equals(that.getSquare()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.panorama.hashCode();
        h *= 1000003;
        h ^= this.square.hashCode();
        return h;
    }
}
