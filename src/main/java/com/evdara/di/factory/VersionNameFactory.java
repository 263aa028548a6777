/*
 * Supplies the version-name String from AppModule; get() just delegates to the static provideName,
 * so injected and direct callers read the module the same way, once per call with no caching.
 */
package com.evdara.di.factory;

public final class VersionNameFactory implements javax.inject.Provider {
    private final AppModule component;

    public VersionNameFactory(AppModule component) {
        this.component = component;
    }

    public static VersionNameFactory create(AppModule component) {
        return new VersionNameFactory(component);
    }

    /**
     * Despite the name, the value is AppModule.provideVersionName, passed through Preconditions.checkNotNullFromProvides.
     */
    public static String provideName(AppModule component) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideVersionName());
    }

    @Override
    public String get() {
        return provideName(component);
    }
}
