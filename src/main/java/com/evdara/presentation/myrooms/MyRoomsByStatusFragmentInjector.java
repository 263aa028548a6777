package com.evdara.presentation.myrooms;

/**
 * Assigns the field directly, so it cannot be private. Injection must run before the fragment
 * uses it.
 */
public final class MyRoomsByStatusFragmentInjector {

    public static void injectPresenter(final MyRoomsByStatusFragment fragment, final MyRoomsByStatusPresenter presenter) {
        fragment.presenter = presenter;
    }
}
