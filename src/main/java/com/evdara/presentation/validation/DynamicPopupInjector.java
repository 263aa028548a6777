/*
 * Stores a given PopupPresenter in a DynamicPopupModel1Activity's presenter field, with no null
 * check.
 */
package com.evdara.presentation.validation;

public final class DynamicPopupInjector {
    public static void injectPresenter(DynamicPopupModel1Activity instance,
                                       PopupPresenter presenter) {
        instance.presenter = presenter;
    }
}
