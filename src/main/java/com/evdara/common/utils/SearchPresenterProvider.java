package com.evdara.common.utils;

import com.evdara.domain.preferences.AppPreferences;

import javax.inject.Provider;

/**
 * Each get() reads AppPreferences from the injected provider at call time and returns a new
 * CrashReporter.
 */
public final class SearchPresenterProvider implements Provider<CrashReporter> {
    private final Provider<AppPreferences> dataSourceProvider;

    public SearchPresenterProvider(Provider<AppPreferences> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static SearchPresenterProvider create(Provider<AppPreferences> dataSourceProvider) {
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
