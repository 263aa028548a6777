/*
 * Static setters that place the presenter, confirmation dialog and keyboard helper into
 * DeleteAccountActivity's package-private fields; all three must be set before onCreate attaches
 * the presenter.
 */
package com.evdara.presentation.settings.delete;

import com.evdara.common.utils.KeyboardHelper;

public final class DeleteAccountActivityInjector {

    public static void injectPresenter(DeleteAccountActivity activity, DeleteAccountPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectDialog(DeleteAccountActivity activity, DeleteAccountDialog dialog) {
        activity.dialog = dialog;
    }

    public static void injectNavigator(DeleteAccountActivity activity, KeyboardHelper navigator) {
        activity.navigator = navigator;
    }
}
