/*
 * Builds a Presenter on demand. get() takes a ScreenPresenter from the stored provider and passes
 * it with the stored FavoritesModule to the static providePresenter, which calls the module and
 * rejects a null result. The constructor and create resolve nothing.
 */
package com.evdara.di.factory;

import com.evdara.presentation.di.Presenter;
import com.evdara.presentation.di.ScreenPresenter;

/**
 * Hands a ScreenPresenter to FavoritesModule.provideFavoritesPresenter and returns the result as a
 * Presenter.
 */
public final class FavoritesPresenterFactory implements javax.inject.Provider {
    private final javax.inject.Provider<ScreenPresenter> presenterProvider;
    private final FavoritesModule module;

    public FavoritesPresenterFactory(FavoritesModule module, javax.inject.Provider<ScreenPresenter> presenter) {
        this.module = module;
        this.presenterProvider = presenter;
    }

    public static Presenter providePresenter(FavoritesModule module, ScreenPresenter presenter) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // get() never returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideFavoritesPresenter(presenter));
    }

    public static FavoritesPresenterFactory create(FavoritesModule module, javax.inject.Provider<ScreenPresenter> presenter) {
        return new FavoritesPresenterFactory(module, presenter);
    }

    @Override
    public Presenter get() {
        // The ScreenPresenter is taken from its provider on each call.
        return providePresenter(module, presenterProvider.get());
    }
}
