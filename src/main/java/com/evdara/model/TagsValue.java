/*
 * Immutable Tags pairing an unknown flag with a map from category name to a list of Tag, both
 * required non-null. equals accepts any Tags and compares the flag and the whole map. Two values
 * therefore match only when they hold the same categories, each with equal tags in the same order.
 */
package com.evdara.model;

import java.util.List;
import java.util.Map;
import java.util.Objects;

final class TagsValue extends Tags {

    private final Boolean unknown;
    private final Map<String, List<Tag>> tagsByCategoryMap;

    TagsValue(Boolean unknown, Map<String, List<Tag>> tagsByCategoryMap) {
        Objects.requireNonNull(unknown, "Null unknown");
        this.unknown = unknown;
        Objects.requireNonNull(tagsByCategoryMap, "Null tagsByCategoryMap");
        // Stores the map as passed, without a copy, so the map and its lists are shared with the
        // caller and later changes to them show in equals and hashCode.
        this.tagsByCategoryMap = tagsByCategoryMap;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Tags) {
            Tags that = (Tags) o;
            return unknown.equals(that.getUnknown())
                    && tagsByCategoryMap.equals(that.getTagsByCategoryMap());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (unknown.hashCode() ^ 0xf4243) * 1000003 ^ tagsByCategoryMap.hashCode();
    }

    @Override
    public Map<String, List<Tag>> getTagsByCategoryMap() {
        return tagsByCategoryMap;
    }

    @Override
    public Boolean getUnknown() {
        return unknown;
    }

    @Override
    public String toString() {
        return "Tags{unknown=" + unknown + ", tagsByCategoryMap=" + tagsByCategoryMap + "}";
    }

}
