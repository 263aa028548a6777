/*
 * Describes a pricing option whose fields may each be null, with checks that tolerate null and
 * setters that return copies. Each withX copies through toBuilder, sets one field and clears the
 * unknown flag. builder() also starts known, while createDefault() marks the pricing unknown.
 * Builder.build fills a missing enabled before calling buildInternal.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class Pricing implements Serializable {

    public abstract Boolean getEnabled();
    public abstract String getName();
    public abstract Integer getCount();
    public abstract String getTitle();
    public abstract String getDescription();
    public abstract Integer getLimit();
    public abstract Boolean getFlag();

    public boolean isEnabled() {
        // The null check guards the unboxing, so null reads as false.
        return getEnabled() != null && getEnabled();
    }

    public boolean hasName() {
        // A null name and an empty name both give false.
        return getName() != null && !getName().isEmpty();
    }

    public boolean hasCount() {
        return getCount() != null;
    }

    public boolean hasDescription() {
        return getDescription() != null;
    }

    public boolean hasLimit() {
        // Negative limits count as unset: -1 gives false, 0 gives true.
        return getLimit() != null && getLimit() >= 0;
    }

    public boolean isCountZero() {
        // A null count is not zero: null gives false, and only a stored 0 gives true.
        return (getCount() != null && getCount() == 0);
    }

    /**
     * Price (limit) and currency (name) are both set, so the pricing can be sent whole.
     */
    public boolean isComplete() {
        return hasLimit() && hasName();
    }

    public Pricing withEnabled(Boolean enabled) {
        // Builds a copy, so this Pricing is unchanged, and the copy is known even when this one
        // came from createDefault().
        return toBuilder().setUnknown(false)
                .setEnabled(enabled).build();
    }

    public Pricing withName(String name) {
        return toBuilder().setUnknown(false)
                .setName(name).build();
    }

    public Pricing withCount(Integer count) {
        return toBuilder().setUnknown(false)
                .setCount(count).build();
    }

    public Pricing withTitle(String title) {
        return toBuilder().setUnknown(false)
                .setTitle(title).build();
    }

    public Pricing withDescription(String description) {
        return toBuilder().setUnknown(false)
                .setDescription(description).build();
    }

    public Pricing withLimit(Integer limit) {
        return toBuilder().setUnknown(false)
                .setLimit(limit).build();
    }

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValue_Pricing.Builder().setUnknown(false);
    }

    /**
     * Both constants serve the enabled fallback in Builder.build.
     */
    private static final Boolean defaultBoolean = false;
    public static final Boolean nullBoolean = null;

    public static Pricing createDefault() {
        return builder().setUnknown(true)
                .build();
    }

    public Pricing resetCount() {
        // Goes through withCount, so it also clears the unknown flag.
        return withCount(0);
    }

    public abstract static class Builder {
        public Pricing build() {
            // enabled falls back to false when it was never set
            if (getEnabled() == nullBoolean) {
                setEnabled(defaultBoolean);
            }

            // Runs after the fallback, so a Pricing from build() never has a null enabled; for
            // example, createDefault() yields enabled false.
            return buildInternal();
        }
        abstract Boolean getEnabled();
        abstract Pricing buildInternal();
        public abstract Builder setEnabled(Boolean enabled);
        public abstract Builder setName(String name);
        public abstract Builder setCount(Integer count);
        public abstract Builder setTitle(String title);
        public abstract Builder setDescription(String description);
        public abstract Builder setLimit(Integer limit);
        abstract Builder setUnknown(Boolean unknown);
    }

}
