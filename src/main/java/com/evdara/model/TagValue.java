/*
 * Immutable Tag holding an id and a label, both required non-null by the constructor. The id is
 * exposed as getCity() and the label as getCountry(), and equality and hash code use both through
 * those getters.
 */
package com.evdara.model;

import java.util.Objects;

final class TagValue extends Tag {

    private final String id;
    private final String label;

    TagValue(String id, String label) {
        Objects.requireNonNull(id, "Null id");
        this.id = id;
        Objects.requireNonNull(label, "Null label");
        this.label = label;
    }

    @Override
    public String getCity() {
        return id;
    }

    @Override
    public String getCountry() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Tag) {
            Tag that = (Tag) o;
            return id.equals(that.getCity()) && label.equals(that.getCountry());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Order matters: id is folded in first, so a Tag with its id and label swapped is unequal
        // and in general hashes differently.
        return (id.hashCode() ^ 0xf4243) * 1000003 ^ label.hashCode();
    }

    @Override
    public String toString() {
        return "Tag{id=" + id + ", label=" + label + "}";
    }

}
