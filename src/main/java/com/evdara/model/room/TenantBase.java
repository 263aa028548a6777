/*
 * Holds a tenant as a required id and picture list plus optional first and last names, with value
 * equality over all four. Nulls are rejected only for id and pictures, so equals and hashCode use
 * null-safe comparisons just for the two names.
 */
package com.evdara.model.room;

import com.evdara.data.model.media.Picture;
import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class TenantBase extends Tenant {

    private final Integer id;
    private final String firstName;
    private final String lastName;
    private final List<Picture> pictures;

    TenantBase(
            Integer id,
            String firstName,
            String lastName,
            List<Picture> pictures) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        // The names may be null; they print as "null" in toString and hash as 0.
        this.firstName = firstName;
        this.lastName = lastName;
        if (pictures == null) {
            throw new NullPointerException("Null pictures");
        }
        // The list is stored as passed, so changes the caller makes to it later show through
        // getPictures and alter equality.
        this.pictures = pictures;
    }

    @Override
    @SerializedName("id")
    public Integer getId() {
        return id;
    }

    @Override
    @SerializedName("first_name")
    public String getFirstName() {
        return firstName;
    }

    @Override
    @SerializedName("last_name")
    public String getLastName() {
        return lastName;
    }

    @Override
    @SerializedName("pictures")
    public List<Picture> getPictures() {
        return pictures;
    }

    @Override
    public String toString() {
        return "Tenant{"
                + "id=" + id
                + ", firstName=" + firstName
                + ", lastName=" + lastName
                + ", pictures=" + pictures
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Tenant) {
            Tenant that = (Tenant) o;
            // List equality compares elements one by one, in order, so the same pictures in a
            // different order make two tenants unequal.
            return this.id.equals(that.getId())
                    && (this.firstName == null ? that.getFirstName() == null : this.firstName.equals(that.getFirstName()))
                    && (this.lastName == null ? that.getLastName() == null : this.lastName.equals(that.getLastName()))
                    && this.pictures.equals(that.getPictures());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        // A null name contributes 0 to the hash, which matches the rule in equals that null equals
        // null.
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= pictures.hashCode();
        return h;
    }

}
