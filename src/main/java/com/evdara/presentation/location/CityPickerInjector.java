/*
 * Sets fields of a CityPickerActivity: injectNavigator stores the place suggestion adapter in its
 * adapter field, and injectPresenter stores the presenter.
 */
package com.evdara.presentation.location;

public final class CityPickerInjector {
    public static void injectNavigator(CityPickerActivity cityPickerActivity,
                                       PlaceSuggestionAdapter suggestionsAdapter) {
        cityPickerActivity.adapter = suggestionsAdapter;
    }

    public static void injectPresenter(CityPickerActivity cityPickerActivity,
                                       CityPickerPresenter cityPickerPresenter) {
        cityPickerActivity.presenter = cityPickerPresenter;
    }
}
