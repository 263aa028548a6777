/*
 * Supplies the application Context from AppModule each time get() runs, passing the module's
 * result through Dagger's Preconditions.checkNotNullFromProvides so that a null from
 * provideContext becomes a NullPointerException instead of reaching callers.
 */
package com.evdara.di.factory;

import android.content.Context;

public final class ContextFactory implements javax.inject.Provider {
    private final AppModule component;

    public ContextFactory(AppModule component) {
        this.component = component;
    }

    /**
     * Does the same as the constructor, and nothing is called on the module until get() runs.
     */
    public static ContextFactory create(AppModule component) {
        return new ContextFactory(component);
    }

    /**
     * The Context comes straight from AppModule.provideContext through Preconditions.checkNotNullFromProvides. This class adds
     * no caching.
     */
    public static Context provideContext(AppModule component) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideContext());
    }

    @Override
    public Context get() {
        return provideContext(component);
    }
}
