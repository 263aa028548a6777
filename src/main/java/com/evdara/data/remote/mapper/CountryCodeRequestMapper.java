/*
 * Wraps a domain CountryCode in a new CountryCodeRequest whose country field holds the code's
 * value; a null argument throws NullPointerException.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.CountryCodeRequest;
import com.evdara.model.CountryCode;

public class CountryCodeRequestMapper {

    public CountryCodeRequestMapper(){}

    public CountryCodeRequest toCountryCodeRequest(CountryCode countryCode) {
        CountryCodeRequest countryCodeRequest = new CountryCodeRequest();
        countryCodeRequest.country = countryCode.getValue();
        return countryCodeRequest;
    }
}
