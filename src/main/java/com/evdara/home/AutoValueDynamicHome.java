/*
 * Immutable pairing of the home payload (Data) with its HomeMetadata. Both parts are required, and
 * equality, hashing and toString cover exactly these two.
 */
package com.evdara.home;

import com.google.gson.annotations.SerializedName;

abstract class AutoValueDynamicHome extends DynamicHome {
    private final Data data;
    private final HomeMetadata metadata;

    /**
     * A null data argument is reported before metadata is examined, so the exception names only
     * the first missing part.
     */
    AutoValueDynamicHome(
            Data data,
            HomeMetadata metadata
    ) {
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
        if (metadata == null) {
            throw new NullPointerException("Null metadata");
        }
        this.metadata = metadata;
    }

    @SerializedName("data")
    public Data getData() {
        return data;
    }

    @SerializedName("metadata")
    public HomeMetadata getMetadata() {
        return metadata;
    }

    @Override
    public String toString() {
        return "DynamicHome{"
                + "data=" + data + ", "
                + "metadata=" + metadata
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any DynamicHome and compares data first, so a data mismatch returns
        // false before metadata is touched.
        if (o instanceof DynamicHome) {
            DynamicHome that = (DynamicHome) o;
            return (this.data.equals(that.getData()))
                    && (this.metadata.equals(that.getMetadata()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.data.hashCode();
        h *= 1000003;
        h ^= this.metadata.hashCode();
        return h;
    }
}
