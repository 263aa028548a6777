/*
 * Splits countries into two nullable lists: featured and non_featured.
 */
package com.evdara.data.remote.entity;

import java.util.List;

public class CountriesRemote {

    public List<CountryRemote> featured;
    public List<CountryRemote> non_featured;
}
