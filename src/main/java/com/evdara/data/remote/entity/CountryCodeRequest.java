/*
 * Holds one country string, with only the default constructor.
 */
package com.evdara.data.remote.entity;

public class CountryCodeRequest {

    public String country;
}
