/*
 * Shared helper: a value counts as known exactly when its isUnknown returns false.
 */
package com.evdara.model;

public final class OptionalValues {
    public static boolean isKnown(IconAndNameItem value) {
        return !value.isUnknown();
    }
}
