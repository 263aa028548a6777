/*
 * Supplies SocialLinkOpener to the injection graph. newInstance() lets callers that already hold a
 * Context build one without going through the provider.
 */
package com.evdara.common.utils;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provides SocialLinkOpener: each get() wraps the context from contextProvider in a new instance.
 */
public final class SocialLinkOpenerFactory implements Provider<SocialLinkOpener> {
    /**
     * Read on every get() and never at construction, so the context is resolved only when an
     * opener is requested.
     */
    private final Provider<Context> contextProvider;

    public SocialLinkOpenerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SocialLinkOpenerFactory create(Provider<Context> contextProvider) {
        return new SocialLinkOpenerFactory(contextProvider);
    }

    public static SocialLinkOpener newInstance(Context context) {
        return new SocialLinkOpener(context);
    }

    @Override
    public SocialLinkOpener get() {
        // Nothing is cached, so each opener uses whatever context the provider returns at that
        // moment.
        return newInstance(contextProvider.get());
    }
}
