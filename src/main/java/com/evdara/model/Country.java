/*
 * Country.of replaces each null argument with the string "unknown" before passing all three to
 * CountryValue, so its constructor's null checks never fire on this path.
 */
package com.evdara.model;

import java.io.Serializable;

/**
 * Geographic area.
 */
public abstract class Country implements Serializable {

  public static Country of(
      String countryCode,
      String country,
      String flag) {
    countryCode = countryCode == null ? "unknown" : countryCode;
    country = country == null ? "unknown" : country;
    flag = flag == null ? "unknown" : flag;

    return new CountryValue(countryCode, country, flag);
  }

  public abstract String countryCode();

  public abstract String country();

  public abstract String flag();

}
