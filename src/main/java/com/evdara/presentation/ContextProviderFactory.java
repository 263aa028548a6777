package com.evdara.presentation;

import android.content.Context;

import javax.inject.Provider;

/**
 * Despite the name, builds an AdjustUrlHandler; each get() makes a new one from the provider's
 * current Context.
 */
public final class ContextProviderFactory implements Provider<AdjustUrlHandler> {
    private final Provider<Context> contextProvider;

    public ContextProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AdjustUrlHandler get() {
        return newInstance(contextProvider.get());
    }

    public static ContextProviderFactory create(Provider<Context> contextProvider) {
        return new ContextProviderFactory(contextProvider);
    }

    public static AdjustUrlHandler newInstance(Context context) {
        return new AdjustUrlHandler(context);
    }
}
