package com.evdara.di.factory;

public final class NameFactory implements javax.inject.Provider {
    private final AppModule component;

    public NameFactory(AppModule component) {
        this.component = component;
    }

    public static NameFactory create(AppModule component) {
        return new NameFactory(component);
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
