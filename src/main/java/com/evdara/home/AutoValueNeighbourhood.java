/*
 * Immutable value behind Neighbourhood, plus the builder used to create and copy it. The
 * constructor requires id, name, place id and pictures, and allows a null description. toBuilder
 * seeds a new builder from an existing instance, so a caller can change a few fields and call
 * build to get a new value. The builder's setters reject null for the same four required fields,
 * and build names every required field still unset before it creates the result.
 */
package com.evdara.home;

import com.google.gson.annotations.SerializedName;

abstract class AutoValueNeighbourhood extends Neighbourhood {
    private final Integer id;
    private final String name;
    private final String placeId;
    private final String description;
    private final Pictures pictures;

    /**
     * Required fields are checked in parameter order. Description is skipped, so a null
     * description is stored without complaint.
     */
    AutoValueNeighbourhood(
            Integer id,
            String name,
            String placeId,
            String description,
            Pictures pictures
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
        this.description = description;
        if (pictures == null) {
            throw new NullPointerException("Null pictures");
        }
        this.pictures = pictures;
    }

    @Override
    public String getDescription() {
        return description;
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

    @Override
    public String toString() {
        return "Neighbourhood{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "placeID=" + placeId + ", "
                + "description=" + description + ", "
                + "pictures=" + pictures
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Neighbourhood) {
            Neighbourhood that = (Neighbourhood) o;
            // Description is compared in a null-aware way: two nulls match, and a null on only one
            // side makes the objects unequal.
            return (this.id.equals(that.getId()))
                    && (this.name.equals(that.getName()))
                    && (this.placeId.equals(that.getPlaceId()))
                    && ((this.description == null)
                    ? (that.getDescription() == null)
                    : this.description.equals(that.getDescription()))
                    && (this.pictures.equals(that.getPictures()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.placeId.hashCode();
        h *= 1000003;
        // A null description adds 0 at its step instead of throwing.
        h ^= (this.description == null) ? 0 : this.description.hashCode();
        h *= 1000003;
        h ^= this.pictures.hashCode();
        return h;
    }

    @Override
    public Builder toBuilder() {
        return new AutoValueNeighbourhoodBuilder(this);
    }

    static class AutoValueNeighbourhoodBuilder extends Builder {
        private Integer id;
        private String name;
        private String placeId;
        private String description;
        private Pictures pictures;

        /**
         * Starts with every field null, so build fails until id, name, place id and pictures are
         * all set.
         */
        AutoValueNeighbourhoodBuilder() {
        }

        /**
         * Copies each value through the source's getters without checking it again. build still
         * rejects any required field that came back null.
         */
        private AutoValueNeighbourhoodBuilder(Neighbourhood source) {
            this.id = source.getId();
            this.name = source.getName();
            this.placeId = source.getPlaceId();
            this.description = source.getDescription();
            this.pictures = source.getPictures();
        }

        @Override
        public Builder setId(Integer id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        @Override
        public Builder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public Builder setPlaceId(String placeID) {
            if (placeID == null) {
                throw new NullPointerException("Null placeID");
            }
            this.placeId = placeID;
            return this;
        }

        /**
         * This is the only setter without a null check, so passing null clears a description that
         * toBuilder carried over.
         */
        @Override
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        @Override
        public Builder setPictures(Pictures pictures) {
            if (pictures == null) {
                throw new NullPointerException("Null pictures");
            }
            this.pictures = pictures;
            return this;
        }

        @Override
        public Neighbourhood build() {
            // Collects the name of each missing required field before failing, so one exception
            // reports all of them. For a builder where only name was set, the message is "Missing
            // required properties: id placeID pictures".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.name == null) {
                missing += " name";
            }
            if (this.placeId == null) {
                missing += " placeID";
            }
            if (this.pictures == null) {
                missing += " pictures";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The result is a NeighbourhoodValue built from the five current values. The builder's
            // fields are not changed, so it can be built from again.
            return new NeighbourhoodValue(
                    this.id,
                    this.name,
                    this.placeId,
                    this.description,
                    this.pictures);
        }
    }
}
