/*
 * Abstract filter value exposing an id, locale and type, plus an optional image URL, name,
 * description and target, with a few checks computed only from those getters. Instances come from
 * builder(), which returns an ActivityFilterValue.Builder that is filled through its setters and
 * then build().
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class ActivityFilter implements Serializable {

    /**
     * True unless the id is the empty string or "0". A null id also yields true, because
     * "".equals(null) and "0".equals(null) are both false.
     */
    public boolean hasId() {
        return !"".equals(getId()) && !"0".equals(getId());
    }

    /**
     * True when at least one of description or target holds a value. Both are read through
     * isAbsent(), so neither getter may return null.
     */
    public boolean hasUnset() {
        return !getDescription().isAbsent() || !getTarget().isAbsent();
    }

    /**
     * Exactly four type strings count as room activity, and any other string falls to default and
     * returns false. A null type throws NullPointerException, because a switch on a String
     * dereferences it.
     */
    public boolean isRoomActivity() {
        switch (getType()) {
            case "active_room_viewers":
                return true;
            case "non_active_recommendations":
                return true;
            case "active_recommendations":
                return true;
            case "non_active_room_viewers":
                return true;
            default:
                return false;
        }
    }

    public static Builder builder() {
        return new ActivityFilterValue.Builder();
    }

    public abstract Optional<String> getImageUrl();

    public abstract Optional<String> getName();

    public abstract Optional<String> getDescription();

    public abstract String getId();

    public abstract String getLocale();

    public abstract Optional<LabeledValue> getTarget();

    public abstract String getType();

    public static abstract class Builder {
        public abstract Builder setImageUrl(Optional<String> imageUrl);

        public abstract Builder setName(Optional<String> name);

        public abstract Builder setDescription(Optional<String> description);

        public abstract Builder setId(String id);

        public abstract Builder setLocale(String locale);

        public abstract Builder setTarget(Optional<LabeledValue> target);

        public abstract Builder setType(String type);

        public abstract ActivityFilter build();
    }
}
