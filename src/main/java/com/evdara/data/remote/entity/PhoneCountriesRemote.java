/*
 * Wraps a CountriesRemote under the field name data.
 */
package com.evdara.data.remote.entity;

public class PhoneCountriesRemote {

    public CountriesRemote data;
}
