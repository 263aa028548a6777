/*
 * Supplies CrashReporter through javax.inject. create() stores the preferences provider, and get()
 * resolves it and passes the result to provide(), which code already holding an AppPreferences can
 * call directly.
 */
package com.evdara.common.utils;

import com.evdara.domain.preferences.AppPreferences;

import javax.inject.Provider;

/**
 * Each get() reads AppPreferences from the injected provider at call time and returns a new
 * CrashReporter.
 */
public final class CrashReporterProvider implements Provider<CrashReporter> {
    private final Provider<AppPreferences> dataSourceProvider;

    public CrashReporterProvider(Provider<AppPreferences> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static CrashReporterProvider create(Provider<AppPreferences> dataSourceProvider) {
        return new CrashReporterProvider(dataSourceProvider);
    }

    public static CrashReporter provide(AppPreferences dataSource) {
        return new CrashReporter(dataSource);
    }

    @Override
    public CrashReporter get() {
        // Nothing is cached: two calls give two reporters, which share preferences only if the
        // provider returns the same AppPreferences.
        return provide(dataSourceProvider.get());
    }
}
