package com.evdara.model;

import java.io.Serializable;

public abstract class SortOrder2 implements Serializable {

  private static SortOrder2 fromValue(String value) {
    return new AutoValue_SortOrder2(value);
  }

  public static SortOrder2 cheapest() {
    return fromValue("cheapest");
  }

  public static SortOrder2 closest() {
    return fromValue("closest");
  }

  /**
   * Delegates to relevance2(), so both return equal values.
   */
  public static SortOrder2 relevance() {
    return SortOrder2.relevance2();
  }

  public static SortOrder2 moreExpensive() {
    return fromValue("more_expensive");
  }

  public static SortOrder2 recent() {
    return fromValue("recent");
  }

  public static SortOrder2 relevance2() {
    return fromValue("relevance");
  }

  /**
   * isNone() must compare against the same string passed here.
   */
  public static SortOrder2 none() {
    return fromValue("");
  }

  public boolean isCheapest() {
    // Constant-first equals, so a null value makes every isX check false instead of throwing.
    return "cheapest".equals(getValue());
  }

  public boolean isClosest() {
    return "closest".equals(getValue());
  }

  public boolean isMoreExpensive() {
    return "more_expensive".equals(getValue());
  }

  public boolean isRecent() {
    return "recent".equals(getValue());
  }

  public boolean isRelevance() {
    return "relevance".equals(getValue());
  }

  public boolean isNone() {
    return "".equals(getValue());
  }

  public abstract String getValue();

}
