package com.evdara.common.utils;

import h.a.a;

/**
 * Each get() builds a new VersionComparator around the current string from stringProvider.
 */
public final class VersionComparatorFactory implements a<VersionComparator> {
    private final a<String> stringProvider;

    public VersionComparatorFactory(a<String> stringProvider) {
        this.stringProvider = stringProvider;
    }

    public static VersionComparatorFactory create(a<String> stringProvider) {
        return new VersionComparatorFactory(stringProvider);
    }

    /**
     * Same package as VersionComparator, so it can call its package-private constructor.
     */
    public static VersionComparator newComparator(String version) {
        return new VersionComparator(version);
    }

    @Override
    public VersionComparator get() {
        return newComparator(stringProvider.get());
    }
}
