package com.evdara.model;

import java.io.Serializable;

public abstract class Place2 implements Serializable {

  public abstract String getCity();

  public abstract String getCountry();

  /**
   * A null city or country becomes the literal "unknown", which cannot be told apart from a place
   * actually named that.
   */
  public static Place2 of(String city, String country) {
    if(city == null) {
      city = "unknown";
    }

    if(country == null) {
      country = "unknown";
    }

    return new TagValue(city, country);
  }

}
