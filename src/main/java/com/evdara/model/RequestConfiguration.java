/*
 * An immutable page request made of three non-null integers (page number, elements per page and
 * offset) that equals any Page with the same three values.
 */
package com.evdara.model;

import java.util.Objects;

final class RequestConfiguration extends Page {

  private final Integer page;
  private final Integer elementsPerPage;
  private final Integer offset;

  /**
   * Each argument is null-checked before it is stored, so a null fails at construction with a
   * message naming that argument.
   */
  RequestConfiguration(Integer page, Integer elementsPerPage, Integer offset) {
    Objects.requireNonNull(page, "Null page");
    this.page = page;
    Objects.requireNonNull(elementsPerPage, "Null elementsPerPage");
    this.elementsPerPage = elementsPerPage;
    Objects.requireNonNull(offset, "Null offset");
    this.offset = offset;
  }

  @Override
  public Integer getPage() {
    return page;
  }

  @Override
  public Integer getLimit() {
    // Page calls this value the limit; it is the elementsPerPage constructor argument.
    return elementsPerPage;
  }

  @Override
  public Integer getOffset() {
    return offset;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Page) {
      Page that = (Page) o;
      return page.equals(that.getPage())
          && elementsPerPage.equals(that.getLimit())
          && offset.equals(that.getOffset());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in page, elementsPerPage and offset in turn, multiplying by 1000003 and then XORing
    // each field's hash.
    int h = 1;
    h *= 1000003;
    h ^= page.hashCode();
    h *= 1000003;
    h ^= elementsPerPage.hashCode();
    h *= 1000003;
    h ^= offset.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "RequestConfiguration{page=" + page + ", elementsPerPage=" + elementsPerPage + ", offset=" + offset + "}";
  }
}
