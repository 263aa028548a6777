package com.evdara.model;

/**
 * A value that may be unknown, also read as absent. Optional implements the absent/present pair
 * and OptionalId the unknown/known pair; each pair is defined through the other, so an
 * implementation overrides one of them.
 */
public interface IconAndNameItem<T> {

    T value();

    default boolean isUnknown() {
        return isAbsent();
    }

    default boolean isKnown() {
        return !isUnknown();
    }

    default boolean isAbsent() {
        return isUnknown();
    }

    default boolean isPresent() {
        return isKnown();
    }

    default boolean isEmpty() {
        return isUnknown();
    }
}
