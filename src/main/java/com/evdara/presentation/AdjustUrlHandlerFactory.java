/*
 * Supplies AdjustUrlHandler instances through the javax.inject Provider interface. get() pulls a
 * Context from the injected provider on each call and passes it to newInstance, which builds a new
 * handler every time.
 */
package com.evdara.presentation;

import android.content.Context;

import javax.inject.Provider;

public final class AdjustUrlHandlerFactory implements Provider<AdjustUrlHandler> {
    private final Provider<Context> contextProvider;

    public AdjustUrlHandlerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AdjustUrlHandler get() {
        return newInstance(contextProvider.get());
    }

    public static AdjustUrlHandlerFactory create(Provider<Context> contextProvider) {
        return new AdjustUrlHandlerFactory(contextProvider);
    }

    public static AdjustUrlHandler newInstance(Context context) {
        return new AdjustUrlHandler(context);
    }
}
