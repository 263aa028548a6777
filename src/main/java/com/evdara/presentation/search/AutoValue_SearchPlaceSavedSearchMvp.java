/*
 * Immutable holder of a saved-search place item's type, title and subtitle, reachable only through
 * the nested Builder because the constructor is private. Each Builder setter rejects null at once,
 * and build() checks all three fields, so a finished object never holds null and equals, hashCode
 * and toString use the fields without null checks. equals works against the abstract
 * SearchPlaceSavedSearchMvp type through its accessors.
 */
package com.evdara.presentation.search;

final class AutoValue_SearchPlaceSavedSearchMvp extends SearchPlaceSavedSearchMvp {

  private final SearchPlaceItemType itemType;
  private final String title;
  private final String subtitle;

  private AutoValue_SearchPlaceSavedSearchMvp(
      SearchPlaceItemType itemType,
      String title,
      String subtitle) {
    this.itemType = itemType;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public SearchPlaceItemType getItemType() {
    return itemType;
  }

  @Override
  public String subtitle() {
    return subtitle;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching the abstract type rather than this class lets another implementation compare equal
    // when all three accessors agree.
    if (o instanceof SearchPlaceSavedSearchMvp) {
      SearchPlaceSavedSearchMvp that = (SearchPlaceSavedSearchMvp) o;
      return this.itemType.equals(that.getItemType())
          && this.title.equals(that.title())
          && this.subtitle.equals(that.subtitle());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, in the order itemType,
    // title, subtitle, so swapping title and subtitle generally changes the result.
    int h = 1;
    h *= 1000003;
    h ^= itemType.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= subtitle.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "SearchPlaceSavedSearchMvp{itemType=" + itemType + ", title=" + title + ", subtitle=" + subtitle + "}";
  }

  static final class Builder extends SearchPlaceSavedSearchMvp.Builder {
    private SearchPlaceItemType itemType;
    private String title;
    private String subtitle;
    Builder() {
    }
    @Override
    public SearchPlaceSavedSearchMvp.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public SearchPlaceSavedSearchMvp.Builder subtitle(String subtitle) {
      if (subtitle == null) {
        throw new NullPointerException("Null subtitle");
      }
      this.subtitle = subtitle;
      return this;
    }
    /**
     * Not declared on the abstract Builder, so code holding that type cannot change it;
     * SearchPlaceSavedSearchMvp.builder() sets it to type 1.
     */
    SearchPlaceSavedSearchMvp.Builder itemType(SearchPlaceItemType itemType) {
      if (itemType == null) {
        throw new NullPointerException("Null itemType");
      }
      this.itemType = itemType;
      return this;
    }
    @Override
    public SearchPlaceSavedSearchMvp build() {
      // With only itemType set, the message reads "Missing required properties: title subtitle",
      // because each name is appended with a leading space.
      String missing = "";
      if (itemType == null) {
        missing += " itemType";
      }
      if (title == null) {
        missing += " title";
      }
      if (subtitle == null) {
        missing += " subtitle";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SearchPlaceSavedSearchMvp(
          this.itemType,
          this.title,
          this.subtitle);
    }
  }

}
