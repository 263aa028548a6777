/*
 * Holds a country's code, name and flag as plain strings.
 */
package com.evdara.data.remote.entity;

public class CountryRemote {

    public String country_code;
    public String country;
    public String flag;
}
