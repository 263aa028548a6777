/*
 * Sets five dependencies on a MyRoomActionsFragment by plain field assignment, with one static
 * method per field. The methods share no state and can run in any order.
 */
package com.evdara.presentation.myrooms;

import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.room.PublishWarningDialog;
import com.evdara.presentation.roomcreation.presenter.PreviewDialog;
import com.evdara.presentation.roomcreation.view.ShareRoomDialog;

/**
 * Assigns fields directly, so these fragment fields cannot be private. Injection must run before
 * the fragment uses them.
 */
public final class MyRoomActionsFragmentInjector {

    public static void injectPresenter(final MyRoomActionsFragment fragment, final MyRoomsPresenter presenter) {
        fragment.presenter = presenter;
    }

    /**
     * The ScreenNavigator goes into the navigator field, which the method name does not suggest.
     */
    public static void injectRoomCreationPresenter(final MyRoomActionsFragment fragment, final ScreenNavigator navigator) {
        fragment.navigator = navigator;
    }

    public static void injectPublishWarningDialog(final MyRoomActionsFragment fragment, final PublishWarningDialog dialog) {
        fragment.roomDialogs = dialog;
    }

    /**
     * A ShareRoomDialog goes into unpostDialogs; calling any of these methods again just replaces
     * the earlier value.
     */
    public static void injectShareRoomDialog(final MyRoomActionsFragment fragment, final ShareRoomDialog dialog) {
        fragment.unpostDialogs = dialog;
    }

    /**
     * A PreviewDialog goes into rentalDialogs, a field name unrelated to the dialog type.
     */
    public static void injectPreviewDialog(final MyRoomActionsFragment fragment, final PreviewDialog dialog) {
        fragment.rentalDialogs = dialog;
    }
}
