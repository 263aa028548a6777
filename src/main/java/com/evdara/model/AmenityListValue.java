/*
 * Immutable IdList backed by a list of OptionalId items, built only through the nested builder
 * because the constructor is private. The builder's setter rejects null, and build() throws
 * IllegalStateException naming the list when the setter was never called.
 */
package com.evdara.model;

import java.util.List;

final class AmenityListValue extends IdList {
  private final List<OptionalId> list;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IdList) {
      IdList that = (IdList) o;
      // Equality delegates to List.equals, so both element order and element equality count, and
      // any IdList implementation can match.
      return (this.list.equals(that.items()));
    }
    return false;
  }

  @Override
  public List<OptionalId> items() {
    return list;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With one field the hash is 1000003 XOR the list's hash.
    h ^= this.list.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Amenities{"
        + "list=" + list
        + "}";
  }

  private AmenityListValue(List<OptionalId> list) {
    this.list = list;
  }

  static final class AmenityListValueBuilder extends IdList.Builder {
    private List<OptionalId> list;
    @Override
    public IdList build() {
      String missing = "";
      if (list == null) {
        missing += " list";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AmenityListValue(list);
    }
    @Override
    IdList.Builder setItemsInternal(List<OptionalId> list) {
      if (list == null) {
        throw new NullPointerException("Null list");
      }
      this.list = list;
      return this;
    }
  }

}
