/*
 * Stores a BadiRoomsDistributionPresenter in the presenter field of a GuestsDialogFragment.
 */
package com.evdara.presentation.main;

public final class GuestsDialogFragmentInjector {
    public static void injectPresenter(GuestsDialogFragment instance,
                                    BadiRoomsDistributionPresenter filterPresenter) {
        instance.presenter = filterPresenter;
    }
}
