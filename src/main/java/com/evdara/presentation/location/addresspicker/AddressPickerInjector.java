/*
 * Sets fields of an AddressPickerActivity: injectNavigator stores the PlaceSuggestionAdapter from
 * the location package in its adapter field, and injectPresenter stores the presenter.
 */
package com.evdara.presentation.location.addresspicker;

import com.evdara.presentation.location.PlaceSuggestionAdapter;

public final class AddressPickerInjector {
    public static void injectNavigator(AddressPickerActivity instance,
                                       PlaceSuggestionAdapter placeSuggestionAdapter) {
        instance.adapter = placeSuggestionAdapter;
    }

    public static void injectPresenter(AddressPickerActivity instance,
                                       AddressPickerPresenter addressPickerPresenter) {
        instance.presenter = addressPickerPresenter;
    }
}
