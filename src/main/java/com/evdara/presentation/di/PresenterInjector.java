package com.evdara.presentation.di;

/**
 * Injects the presenter into a {@link PresenterHolder}.
 */
public final class PresenterInjector {

    /**
     * Assigns the field directly. Any presenter already held is replaced.
     */
    public static void injectPresenter(FavoritesFragment screen, Presenter presenter) {
        screen.presenter = presenter;
    }
}
