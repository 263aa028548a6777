package com.evdara.di.factory;

import com.evdara.common.utils.CrashReporter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a CrashReporter from AppModule.provideRepositoryUtils, which takes no dependencies.
 */
public final class ParserFactory implements Provider<CrashReporter> {
    private final AppModule component;

    public ParserFactory(AppModule component) {
        this.component = component;
    }

    public static ParserFactory create(AppModule component) {
        return  new ParserFactory(component);
    }

    public static CrashReporter provideParser(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRepositoryUtils());
    }

    @Override
    public CrashReporter get() {
        // Delegates to the module on every call.
        return provideParser(component);
    }
}
