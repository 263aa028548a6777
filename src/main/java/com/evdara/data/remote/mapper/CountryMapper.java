/*
 * Converts a CountryRemote into a Country by passing its country_code, country and flag fields, in
 * that order, to Country.of.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.CountryRemote;
import com.evdara.model.Country;

public class CountryMapper {

  public CountryMapper() {
  }

  public Country toCountry(CountryRemote countryRemote){
    return Country.of(countryRemote.country_code,countryRemote.country,countryRemote.flag);
  }
}
