/*
 * Provider that builds a new ResourceHelper on each get, asking the context provider for a Context
 * every time. provide builds one directly from a given Context, and create wraps a context
 * provider in a new factory.
 */
package com.evdara.common.utils;

import android.content.Context;

import javax.inject.Provider;

public final class ResourceHelperFactory implements Provider<ResourceHelper> {
    private final Provider<Context> contextProvider;

    public ResourceHelperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ResourceHelperFactory create(Provider<Context> contextProvider) {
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
