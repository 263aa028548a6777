/*
 * Turns a country code into its country name in the device's default locale, or returns an empty
 * string for a null code.
 */
package com.evdara.common.utils;

import com.evdara.model.CountryCode;

import java.util.Locale;

public class CountryNameResolver {

    public String getCountryName(CountryCode countryCode) {
        String name = "";
        if (countryCode != null) {
            Locale locale = new Locale("", countryCode.getValue());
            name = locale.getDisplayCountry();
        }
        return name;
    }
}
