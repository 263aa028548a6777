/*
 * Holds a set of Feature values with checks for three particular features; of() replaces a null
 * set with a new empty HashSet, so getFeatures() is never null.
 */
package com.evdara.model;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class FeatureSet implements Serializable {

    public abstract Set<Feature> getFeatures();

    public static FeatureSet of(Set<Feature> features) {
        return new FeatureSetValue(features == null ? new HashSet<Feature>() : features);
    }

    public static FeatureSet empty() {
        return of(Collections.<Feature>emptySet());
    }

    public boolean hasFirstFeature() {
        return getFeatures().contains(Feature.shortStay());
    }

    public boolean hasSecondFeature() {
        return getFeatures().contains(Feature.mediumStay());
    }

    public boolean hasThirdFeature() {
        return getFeatures().contains(Feature.longStay());
    }

    /**
     * Counts as unrestricted both when no feature is set and when all three are present; a set
     * holding only Feature.shortStay() and Feature.mediumStay() is therefore restricted.
     */
    public boolean isUnrestricted() {
        return getFeatures().isEmpty() || (hasFirstFeature() && hasSecondFeature() && hasThirdFeature());
    }

}
