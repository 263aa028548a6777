package com.evdara.presentation;

import android.content.Context;

import h.a.a;

/**
 * Despite the name, builds an AdjustUrlHandler; each get() makes a new one from the provider's
 * current Context.
 */
public final class ContextProviderFactory implements a<AdjustUrlHandler> {
    private final a<Context> contextProvider;

    public ContextProviderFactory(a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AdjustUrlHandler get() {
        return newInstance(contextProvider.get());
    }

    public static ContextProviderFactory create(a<Context> contextProvider) {
        return new ContextProviderFactory(contextProvider);
    }

    public static AdjustUrlHandler newInstance(Context context) {
        return new AdjustUrlHandler(context);
    }
}
