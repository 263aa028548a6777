package com.evdara.common.utils;

import android.content.Context;

import h.a.a;

/**
 * Reads the Context from the injected provider on every get() and wraps it in a new
 * ResourceHelper.
 */
public final class ResourceHelperFactory implements a<ResourceHelper> {
    private final a<Context> contextProvider;

    public ResourceHelperFactory(a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ResourceHelperFactory create(a<Context> contextProvider) {
        return new ResourceHelperFactory(contextProvider);
    }

    public static ResourceHelper provide(Context context) {
        return new ResourceHelper(context);
    }

    @Override
    public ResourceHelper get() {
        return provide(contextProvider.get());
    }
}
