package com.evdara.di.factory;

import com.evdara.popup.banner.BalloonPresenter;

public final class SessionFactory2 implements javax.inject.Provider {
    private final AppModule component;

    public SessionFactory2(AppModule component) {
        this.component = component;
    }

    public static SessionFactory2 create(AppModule component) {
        return new SessionFactory2(component);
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
