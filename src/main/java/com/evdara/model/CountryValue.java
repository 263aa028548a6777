/*
 * Immutable Country implementation that Country.of builds. The constructor rejects a null code,
 * name or flag, and equals, hashCode and toString each use the same three fields.
 */
package com.evdara.model;

final class CountryValue extends Country {

  private final String countryCode;
  private final String country;
  private final String flag;

  CountryValue(
      String countryCode,
      String country,
      String flag) {
    if (countryCode == null) {
      throw new NullPointerException("Null countryCode");
    }
    this.countryCode = countryCode;
    if (country == null) {
      throw new NullPointerException("Null country");
    }
    this.country = country;
    if (flag == null) {
      throw new NullPointerException("Null flag");
    }
    this.flag = flag;
  }

  @Override
  public String country() {
    return country;
  }

  @Override
  public String countryCode() {
    return countryCode;
  }

  @Override
  public String flag() {
    return flag;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Country) {
      Country that = (Country) o;
      // Compares through the other object's getters, so any Country subclass with the same three
      // strings counts as equal. String.equals makes the match case-sensitive, so "de" and "DE"
      // differ.
      return this.countryCode.equals(that.countryCode())
           && this.country.equals(that.country())
           && this.flag.equals(that.flag());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in the three field hashes in code, name, flag order, multiplying by 1000003 before
    // each XOR, over the fields that equals compares.
    int h = 1;
    h *= 1000003;
    h ^= countryCode.hashCode();
    h *= 1000003;
    h ^= country.hashCode();
    h *= 1000003;
    h ^= flag.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Country{"
        + "countryCode=" + countryCode + ", "
        + "country=" + country + ", "
        + "flag=" + flag
        + "}";
  }

}
