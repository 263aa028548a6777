/*
 * Optional wrapper in which absence is a null value: absent() is simply of(null), and isAbsent()
 * tests value() for null.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class Optional<T> implements IconAndNameItem<T>, Serializable {

    public static <T> Optional<T> of(T value) {
        return new PresentOptional<T>(value);
    }

    public static <T> Optional<T> absent() {
        return of(null);
    }

    @Override
    public abstract T value();

    @Override
    public boolean isAbsent() {
        return value() == null;
    }

    @Override
    public boolean isPresent() {
        // Presence is decided by OptionalValues.isKnown, not by a null test on value().
        return OptionalValues.isKnown(this);
    }
}
