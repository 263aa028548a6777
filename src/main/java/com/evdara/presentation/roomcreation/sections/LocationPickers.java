package com.evdara.presentation.roomcreation.sections;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evdara.model.CountryCode;
import com.evdara.presentation.location.CityPickerActivity;
import com.evdara.presentation.location.addresspicker.AddressPickerActivity;

/**
 * Opens the address and city pickers from a location section fragment, with the request codes
 * its onActivityResult reads: 25 for the address and 50 for the city.
 */
final class LocationPickers {

    private LocationPickers() {
    }

    static void openAddress(Fragment fragment, String countryCode, String cityFilter) {
        CountryCode code = countryCode != null ? new CountryCode(countryCode) : null;
        Intent intent = AddressPickerActivity.Companion.createIntent(fragment.requireContext(), code, cityFilter);
        fragment.startActivityForResult(intent, 25);
    }

    static void openCity(Fragment fragment) {
        fragment.startActivityForResult(CityPickerActivity.Navigator.createIntent(fragment.requireContext()), 50);
    }
}
