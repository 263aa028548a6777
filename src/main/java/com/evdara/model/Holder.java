/*
 * A mutable wrapper that pairs a value, which may be null, with page-range metadata; the metadata
 * is never null when the holder is created through of() or empty().
 */
package com.evdara.model;

public class Holder<T> implements ValueContainer {

  private T value;
  private PageRange metadata;

  private Holder(T value, PageRange metadata) {
    this.value = value;
    this.metadata = metadata;
  }

  // Missing metadata falls back to the default page range.
  public static <T> Holder<T> of(T value, PageRange metadata) {
    // empty() passes null for both arguments, so it yields a null value with PageRange.empty()
    // metadata.
    PageRange m = metadata == null ? PageRange.empty() : metadata;
    return new Holder<>(value, m);
  }

  public static <T> Holder<T> empty() {
    return Holder.of(null, null);
  }

  @Override
  public boolean isPresent() {
    return ValueContainerDefaults.isPresent(this);
  }

  @Override
  public boolean isEmpty() {
    // Emptiness depends only on a null value; the metadata is ignored.
    return value == null;
  }

  public PageRange getMetadata() {
    return metadata;
  }

  public void setValue(T value) {
    this.value = value;
  }

  @Override
  public T value() {
    return value;
  }

}
