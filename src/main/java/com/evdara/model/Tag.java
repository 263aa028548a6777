/*
 * Builds a city and country pair, storing "unknown" for either one that is null; empty strings are
 * kept as given.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class Tag implements Serializable {

  public abstract String getCity();

  public abstract String getCountry();

  public static Tag of(String city, String country) {
    if(city == null) {
      city = "unknown";
    }

    if(country == null) {
      country = "unknown";
    }

    return new TagValue(city, country);
  }

}
