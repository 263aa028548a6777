/*
 * Splits the remote phone-country response into a CountryFilter. Featured entries become countries
 * and non-featured ones become excludedCountries, each converted by the injected CountryMapper in
 * source order.
 */
package com.evdara.data.remote.mapper;

import com.evdara.model.Country;
import com.evdara.model.CountryFilter;
import com.evdara.data.remote.entity.CountriesRemote;
import com.evdara.data.remote.entity.CountryRemote;
import com.evdara.data.remote.entity.PhoneCountriesRemote;

import java.util.ArrayList;
import java.util.List;

public class PhoneCountriesMapper {

    private final CountryMapper countryMapper;

    /**
     * Package-private, so instances come from PhoneCountriesMapperFactory or other code in this
     * package.
     */
    PhoneCountriesMapper(final CountryMapper countryMapper) {
        this.countryMapper = countryMapper;
    }

    /**
     * Always returns a filter, and a null input or null data gives two empty lists. When data is
     * present, both featured and non_featured must be non-null lists, because they are iterated
     * directly.
     */
    public CountryFilter map(final PhoneCountriesRemote input) {
        final List<Country> featured = new ArrayList<Country>();
        final List<Country> nonFeatured = new ArrayList<Country>();
        if(input != null) {
            final CountriesRemote countries = input.data;
            if (countries != null) {
                for (final CountryRemote country : countries.featured) {
                    featured.add(countryMapper.toCountry(country));
                }
                for (final CountryRemote country : input.data.non_featured) {
                    nonFeatured.add(countryMapper.toCountry(country));
                }
            }
        }
        return CountryFilter.builder().countries(featured).excludedCountries(nonFeatured).build();
    }

}
