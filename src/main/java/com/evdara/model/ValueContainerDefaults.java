/*
 * Derives presence from emptiness: a ValueContainer is present exactly when it is not empty.
 */
package com.evdara.model;

/**
 * Shared behaviour of ValueContainer implementations.
 */
public final class ValueContainerDefaults {

    private ValueContainerDefaults() {
    }

    public static boolean isPresent(ValueContainer container) {
        return !container.isEmpty();
    }
}
