/*
 * Writes dependencies straight into OverviewRoomsSectionFragment's fields: injectSettings sets the
 * navigator field from an ErrorDialogPresenter, and injectPresenter sets the presenter field.
 */
package com.evdara.presentation.overview;

import com.evdara.common.utils.ErrorDialogPresenter;

public final class OverviewRoomsFragmentInjector {
    public static void injectSettings(OverviewRoomsSectionFragment fragment, ErrorDialogPresenter navigator) {
        fragment.navigator = navigator;
    }

    public static void injectPresenter(OverviewRoomsSectionFragment fragment, OverviewRoomsPresenterContract presenter) {
        fragment.presenter = presenter;
    }
}
