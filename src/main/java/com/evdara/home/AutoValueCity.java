/*
 * Immutable value behind City, made of an Integer id, a name, a place id, a Pictures bundle and a
 * list of Neighbourhood entries, each of which must be non-null at construction. Accessors return
 * the stored references directly. equals, hashCode and toString are all computed from the five
 * fields, so two City objects with equal fields behave as the same key in sets and maps.
 */
package com.evdara.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class AutoValueCity extends City {

    private final Integer id;
    private final String name;
    private final String placeId;
    private final Pictures pictures;
    private final List<Neighbourhood> neighbourhoods;

    /**
     * Checks run in parameter order and stop at the first null, so a City missing both id and name
     * fails with "Null id". The place id message spells it "placeID".
     */
    AutoValueCity(
            Integer id,
            String name,
            String placeId,
            Pictures pictures,
            List<Neighbourhood> neighbourhoods
    ) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (placeId == null) {
            throw new NullPointerException("Null placeID");
        }
        this.placeId = placeId;
        if (pictures == null) {
            throw new NullPointerException("Null pictures");
        }
        this.pictures = pictures;
        if (neighbourhoods == null) {
            throw new NullPointerException("Null neighbourhoods");
        }
        this.neighbourhoods = neighbourhoods;
    }

    @SerializedName("id")
    public Integer getId() {
        return id;
    }

    @SerializedName("name")
    public String getName() {
        return name;
    }

    @SerializedName("place_id")
    public String getPlaceId() {
        return placeId;
    }

    @SerializedName("pictures")
    public Pictures getPictures() {
        return pictures;
    }

    @SerializedName("neighbourhoods")
    public List<Neighbourhood> getNeighbourhoods() {
        return neighbourhoods;
    }

    @Override
    public String toString() {
        return "City{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "placeID=" + placeId + ", "
                + "pictures=" + pictures + ", "
                + "neighbourhoods=" + neighbourhoods
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any City, not only this subclass, can compare equal, because the other side is read
        // through its getters. A null argument fails the instanceof test and yields false.
        if (o instanceof City) {
            City that = (City) o;
            return (this.id.equals(that.getId()))
                    && (this.name.equals(that.getName()))
                    && (this.placeId.equals(that.getPlaceId()))
                    && (this.pictures.equals(that.getPictures()))
                    && (this.neighbourhoods.equals(that.getNeighbourhoods()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order equals compares them, each step multiplying by
        // 1000003 and XOR-ing the field hash. Int overflow simply wraps around.
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.placeId.hashCode();
        h *= 1000003;
        h ^= this.pictures.hashCode();
        h *= 1000003;
        h ^= this.neighbourhoods.hashCode();
        return h;
    }
}
