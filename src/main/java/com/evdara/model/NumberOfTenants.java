/*
 * Pagination implementation holding a single non-null Optional<Integer> named maximum. getPage
 * returns it, and it alone drives equals, hashCode and toString.
 */
package com.evdara.model;

final class NumberOfTenants extends Pagination {

  private final Optional<Integer> maximum;

  NumberOfTenants(
      Optional<Integer> maximum) {
    if (maximum == null) {
      throw new NullPointerException("Null maximum");
    }
    this.maximum = maximum;
  }

  @Override
  public Optional<Integer> getPage() {
    return maximum;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Pagination) {
      Pagination that = (Pagination) o;
      // Any Pagination whose getPage result is equal counts as equal, whatever its concrete class.
      return this.maximum.equals(that.getPage());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= maximum.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "NumberOfTenants{"
        + "maximum=" + maximum
        + "}";
  }

}
