package com.evdara.common.utils;

import com.evdara.domain.preferences.AppPreferences;

import h.a.a;

/**
 * Each get() reads AppPreferences from the injected provider at call time and returns a new
 * CrashReporter.
 */
public final class SearchPresenterProvider implements a<CrashReporter> {
    private final a<AppPreferences> dataSourceProvider;

    public SearchPresenterProvider(a<AppPreferences> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static SearchPresenterProvider create(a<AppPreferences> dataSourceProvider) {
        return new SearchPresenterProvider(dataSourceProvider);
    }

    public static CrashReporter provide(AppPreferences dataSource) {
        return new CrashReporter(dataSource);
    }

    @Override
    public CrashReporter get() {
        return provide(dataSourceProvider.get());
    }
}
