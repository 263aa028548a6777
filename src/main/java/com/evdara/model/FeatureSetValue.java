/*
 * Holds a FeatureSet's features and rejects a null set. Equality and hashing delegate to the set
 * itself. The reference passed in is stored directly, so later changes to that set show through
 * getFeatures and change the hash.
 */
package com.evdara.model;

import java.util.Set;

/**
 * Holds the set as passed (FeatureSet.of never passes null).
 */
final class FeatureSetValue extends FeatureSet {

    private final Set<Feature> features;

    FeatureSetValue(Set<Feature> features) {
        if (features == null) {
            throw new NullPointerException("Null features");
        }
        this.features = features;
    }

    @Override
    public Set<Feature> getFeatures() {
        return features;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FeatureSet) {
            FeatureSet that = (FeatureSet) o;
            // Set.equals compares contents regardless of order, so any FeatureSet with the same
            // members matches.
            return this.features.equals(that.getFeatures());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.features.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "FeatureSet{"
                + "features=" + features
                + "}";
    }
}
