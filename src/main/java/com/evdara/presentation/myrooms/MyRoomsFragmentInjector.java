package com.evdara.presentation.myrooms;

/**
 * Assigns the field directly, so it cannot be private. Injection must run before the fragment
 * uses it.
 */
public final class MyRoomsFragmentInjector {

    public static void injectPresenter(final MyRoomsFragment fragment, final MyRoomsByStatusPresenter presenter) {
        fragment.presenter = presenter;
    }
}
