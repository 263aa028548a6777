/*
 * Immutable LastBooking whose constructor rejects null for any of its four fields, so every getter
 * returns a non-null value. equals accepts any LastBooking and, like hashCode, uses all four
 * fields including the unknown flag. As a result, a known entry never equals an unknown one, even
 * when their id, reference and user match.
 */
package com.evdara.model;

import java.util.Objects;

final class LastBookingValue extends LastBooking {

    private final Boolean unknown;
    private final Integer id;
    private final Optional<String> reference;
    private final SearchPreferences user;

    LastBookingValue(Boolean unknown, Integer id, Optional<String> reference, SearchPreferences user) {
        // Each check runs just before its assignment, so the NullPointerException message names
        // the first null argument in parameter order.
        Objects.requireNonNull(unknown, "Null unknown");
        this.unknown = unknown;
        Objects.requireNonNull(id, "Null id");
        this.id = id;
        Objects.requireNonNull(reference, "Null reference");
        this.reference = reference;
        Objects.requireNonNull(user, "Null user");
        this.user = user;
    }

    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public Optional<String> getReference() {
        return reference;
    }

    @Override
    public Boolean getUnknown() {
        return unknown;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LastBooking) {
            LastBooking that = (LastBooking) o;
            return unknown.equals(that.getUnknown())
                    && id.equals(that.getId())
                    && reference.equals(that.getReference())
                    && user.equals(that.getUser());
        }
        return false;
    }

    @Override
    public SearchPreferences getUser() {
        return user;
    }

    @Override
    public int hashCode() {
        // Folds unknown, id, reference and user in that order, multiplying the running value by
        // 1000003 and XOR-ing in each next hash; these are the same fields equals compares.
        return (((unknown.hashCode() ^ 0xf4243) * 1000003 ^ id.hashCode()) * 1000003 ^ reference.hashCode())
                * 1000003 ^ user.hashCode();
    }

    @Override
    public String toString() {
        return "LastBooking{unknown=" + unknown + ", id=" + id + ", reference=" + reference + ", user=" + user
                + "}";
    }

}
