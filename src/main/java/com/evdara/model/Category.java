/*
 * Holds one tab's six values, which are set through the nested Builder and cannot change once
 * built because every field is final. Nothing is validated, so any field may stay null and count
 * may be any integer. equals, hashCode and toString cover all six fields and tolerate nulls
 * through Objects.equals and Objects.hash.
 */
package com.evdara.model;

import java.io.Serializable;

/**
 * One listing-status tab of the lister's rooms summary: its position in the server's list, the
 * status it stands for, its label, how many rooms it holds, whether it is the focused tab, and the
 * message to show when it is empty.
 */
public final class Category implements Serializable {

    private final Integer position;
    private final RoomStatus status;
    private final String name;
    private final Integer count;
    private final Boolean enabled;
    private final PopupMessage popupMessage;

    /**
     * Copies the builder's current values, so changing the builder after build() does not alter an
     * instance already made. Referenced objects such as the status are shared, not copied.
     */
    private Category(Builder builder) {
        this.position = builder.position;
        this.status = builder.status;
        this.name = builder.name;
        this.count = builder.count;
        this.enabled = builder.enabled;
        this.popupMessage = builder.popupMessage;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Integer getPosition() {
        return position;
    }

    public RoomStatus getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public Integer getCount() {
        return count;
    }

    /**
     * Returns the value given to setFocus. It is a Boolean and may be null, so unboxing it
     * straight into a boolean can throw.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public PopupMessage getPopupMessage() {
        return popupMessage;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check comes first, then instanceof, which also rejects null. The class is
        // final, so no subclass can make equality one-sided.
        if (o == this) return true;
        if (!(o instanceof Category)) return false;
        Category that = (Category) o;
        return java.util.Objects.equals(position, that.position)
                && java.util.Objects.equals(status, that.status)
                && java.util.Objects.equals(name, that.name)
                && java.util.Objects.equals(count, that.count)
                && java.util.Objects.equals(enabled, that.enabled)
                && java.util.Objects.equals(popupMessage, that.popupMessage);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(position, status, name, count, enabled, popupMessage);
    }

    @Override
    public String toString() {
        return "Category{position=" + position + ", status=" + status + ", name=" + name
                + ", count=" + count + ", enabled=" + enabled + ", popupMessage=" + popupMessage + "}";
    }

    /**
     * Starts with every field null. Each setter returns the same builder for chaining, and build()
     * may be called repeatedly, each time making a new Category from the current values.
     */
    public static final class Builder {
        private Integer position;
        private RoomStatus status;
        private String name;
        private Integer count;
        private Boolean enabled;
        private PopupMessage popupMessage;

        private Builder() {
        }

        /**
         * Stores into position, which getPosition returns.
         */
        public Builder setOrder(Integer order) {
            this.position = order;
            return this;
        }

        /**
         * Stores into status, which getStatus returns.
         */
        public Builder setCategory(RoomStatus category) {
            this.status = category;
            return this;
        }

        /**
         * Stores into name, which getName returns.
         */
        public Builder setLabel(String label) {
            this.name = label;
            return this;
        }

        public Builder setCount(Integer count) {
            this.count = count;
            return this;
        }

        /**
         * Stores into enabled, which isEnabled returns.
         */
        public Builder setFocus(Boolean focus) {
            this.enabled = focus;
            return this;
        }

        /**
         * Stores into popupMessage, which getPopupMessage returns.
         */
        public Builder setEmptyState(PopupMessage emptyState) {
            this.popupMessage = emptyState;
            return this;
        }

        public Category build() {
            return new Category(this);
        }
    }
}
