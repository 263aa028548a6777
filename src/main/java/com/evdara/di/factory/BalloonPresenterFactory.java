/*
 * Supplies a BalloonPresenter by calling AppModule.provideAnalyticsClient with no inputs on every
 * get(). Nothing is cached, and a null result raises NullPointerException.
 */
package com.evdara.di.factory;

import com.evdara.popup.banner.BalloonPresenter;

/**
 * Implements the raw Provider, so code typed to that interface sees Object, while get() below
 * declares BalloonPresenter.
 */
public final class BalloonPresenterFactory implements javax.inject.Provider {
    private final AppModule component;

    public BalloonPresenterFactory(AppModule component) {
        this.component = component;
    }

    public static BalloonPresenterFactory create(AppModule component) {
        return new BalloonPresenterFactory(component);
    }

    /**
     * The BalloonPresenter comes from AppModule.provideAnalyticsClient, not from any session
     * object, and is routed through Preconditions.checkNotNullFromProvides.
     */
    public static BalloonPresenter provideSession(AppModule component) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideAnalyticsClient());
    }

    @Override
    public BalloonPresenter get() {
        return provideSession(component);
    }
}
