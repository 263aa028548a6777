/*
 * Injection factory that builds a new VersionComparator from the provided version string on each
 * get; create and newComparator build the factory or a comparator directly.
 */
package com.evdara.common.utils;

import javax.inject.Provider;

public final class VersionComparatorFactory implements Provider<VersionComparator> {
    private final Provider<String> stringProvider;

    public VersionComparatorFactory(Provider<String> stringProvider) {
        this.stringProvider = stringProvider;
    }

    public static VersionComparatorFactory create(Provider<String> stringProvider) {
        return new VersionComparatorFactory(stringProvider);
    }

    public static VersionComparator newComparator(String version) {
        return new VersionComparator(version);
    }

    @Override
    public VersionComparator get() {
        // The version string is fetched from the provider again on each call.
        return newComparator(stringProvider.get());
    }
}
