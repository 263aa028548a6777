/*
 * Immutable PageRange that stores a current page and a page total, exposed as getMin() and
 * getMax(). Both are required non-null, and equals accepts any PageRange whose min and max are
 * equal.
 */
package com.evdara.model;

final class PaginationValue extends PageRange {
  private final Integer currentPage;
  private final Integer totalPages;

  PaginationValue(
      Integer currentPage,
      Integer totalPages) {
    if (currentPage == null) {
      throw new NullPointerException("Null currentPage");
    }
    this.currentPage = currentPage;
    if (totalPages == null) {
      throw new NullPointerException("Null totalPages");
    }
    this.totalPages = totalPages;
  }

  @Override
  public Integer getMin() {
    return currentPage;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PageRange) {
      PageRange that = (PageRange) o;
      return (this.currentPage.equals(that.getMin()))
           && (this.totalPages.equals(that.getMax()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in order currentPage then totalPages, so page 1 of 2 and page 2 of 1
    // generally hash differently.
    int h = 1;
    h *= 1000003;
    h ^= this.currentPage.hashCode();
    h *= 1000003;
    h ^= this.totalPages.hashCode();
    return h;
  }

  @Override
  public Integer getMax() {
    return totalPages;
  }

  @Override
  public String toString() {
    return "Pagination{"
        + "currentPage=" + currentPage + ", "
        + "totalPages=" + totalPages
        + "}";
  }

}
