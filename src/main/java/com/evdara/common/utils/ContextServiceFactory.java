package com.evdara.common.utils;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provides SocialLinkOpener: each get() wraps the context from contextProvider in a new instance.
 */
public final class ContextServiceFactory implements Provider<SocialLinkOpener> {
    private final Provider<Context> contextProvider;

    public ContextServiceFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextServiceFactory create(Provider<Context> contextProvider) {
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
