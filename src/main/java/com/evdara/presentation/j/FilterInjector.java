package com.evdara.presentation.j;

public final class FilterInjector {
    /**
     * Writes the presenter field directly. Nothing else is set or checked.
     */
    public static void injectFilter(GuestsDialogFragment instance,
                                    BadiRoomsDistributionPresenter filterPresenter) {
        instance.presenter = filterPresenter;
    }
}
