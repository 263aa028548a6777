/*
 * Turns AppModule.provideRepositoryUtils into a Provider. The factory holds only the module, and
 * get() goes through the static provideParser, which adds the null check.
 */
package com.evdara.di.factory;

import com.evdara.common.utils.CrashReporter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a CrashReporter from AppModule.provideRepositoryUtils, which takes no dependencies.
 */
public final class CrashReporterFactory implements Provider<CrashReporter> {
    private final AppModule component;

    public CrashReporterFactory(AppModule component) {
        this.component = component;
    }

    public static CrashReporterFactory create(AppModule component) {
        return  new CrashReporterFactory(component);
    }

    public static CrashReporter provideParser(AppModule instance) {
        // A null from the module fails here with NullPointerException instead of reaching the
        // caller.
        return Preconditions.checkNotNullFromProvides(instance.provideRepositoryUtils());
    }

    @Override
    public CrashReporter get() {
        // Delegates to the module on every call.
        return provideParser(component);
    }
}
