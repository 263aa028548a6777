package com.evdara.common.utils;

import android.content.Context;

import h.a.a;

/**
 * Provides SocialLinkOpener: each get() wraps the context from contextProvider in a new instance.
 */
public final class ContextServiceFactory implements a<SocialLinkOpener> {
    private final a<Context> contextProvider;

    public ContextServiceFactory(a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextServiceFactory create(a<Context> contextProvider) {
        return new ContextServiceFactory(contextProvider);
    }

    public static SocialLinkOpener newInstance(Context context) {
        return new SocialLinkOpener(context);
    }

    @Override
    public SocialLinkOpener get() {
        return newInstance(contextProvider.get());
    }
}
