/*
 * ListingFilter implementation holding four Optional fields, each required non-null by the
 * constructor. getQuery returns name, getSortOrder returns location, getMoney returns coordinates
 * and getPriceRange returns bounds. equals, hashCode and toString use the same four fields.
 */
package com.evdara.model;

final class SearchPlace extends ListingFilter {

  private final Optional<String> name;
  private final Optional<Location> location;
  private final Optional<Coordinates> coordinates;
  private final Optional<PriceRange> bounds;

  SearchPlace(
      Optional<String> name,
      Optional<Location> location,
      Optional<Coordinates> coordinates,
      Optional<PriceRange> bounds) {
    // Only the Optional wrappers themselves must be non-null; an absent Optional is accepted for
    // any field.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (location == null) {
      throw new NullPointerException("Null location");
    }
    this.location = location;
    if (coordinates == null) {
      throw new NullPointerException("Null coordinates");
    }
    this.coordinates = coordinates;
    if (bounds == null) {
      throw new NullPointerException("Null bounds");
    }
    this.bounds = bounds;
  }

  @Override
  public Optional<PriceRange> getPriceRange() {
    return bounds;
  }

  @Override
  public Optional<Coordinates> getMoney() {
    return coordinates;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ListingFilter) {
      ListingFilter that = (ListingFilter) o;
      // Each field is compared with the getter that returns it, so any ListingFilter with equal
      // getter results counts as equal. Optional's own equals decides each comparison.
      return this.name.equals(that.getQuery())
           && this.location.equals(that.getSortOrder())
           && this.coordinates.equals(that.getMoney())
           && this.bounds.equals(that.getPriceRange());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes name, location, coordinates and bounds in that order, multiplying by 1000003 before
    // each XOR, over the fields equals compares.
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= location.hashCode();
    h *= 1000003;
    h ^= coordinates.hashCode();
    h *= 1000003;
    h ^= bounds.hashCode();
    return h;
  }

  @Override
  public Optional<Location> getSortOrder() {
    return location;
  }

  @Override
  public Optional<String> getQuery() {
    return name;
  }

  @Override
  public String toString() {
    // Prints the field names, which differ from the getter names. For example, what getSortOrder
    // returns appears as location.
    return "SearchPlace{"
        + "name=" + name + ", "
        + "location=" + location + ", "
        + "coordinates=" + coordinates + ", "
        + "bounds=" + bounds
        + "}";
  }

}
