/*
 * Assigns the navigator and the presenter straight into the fragment's fields; each method sets
 * one field and does nothing else.
 */
package com.evdara.presentation.myrooms;

import com.evdara.presentation.navigation.ScreenNavigator;

public final class MyRoomRentalFragmentInjector {

    public static void injectNavigator(final MyRoomRentalFragment fragment, final ScreenNavigator navigator) {
        fragment.navigator = navigator;
    }

    public static void injectPresenter(final MyRoomRentalFragment fragment, final MyRoomRentalView presenter) {
        fragment.presenter = presenter;
    }
}
