/*
 * Wraps a sort value string. Each factory sets one fixed literal, and each isX predicate compares
 * against that same literal. relevance() and relevance2() give the same "relevance" value.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class SortOption implements Serializable {

  /**
   * Private, so values come only from the named factories below.
   */
  private static SortOption fromValue(String value) {
    return new AutoValue_SortOption(value);
  }

  public static SortOption cheapest() {
    return fromValue("cheapest");
  }

  public static SortOption closest() {
    return fromValue("closest");
  }

  public static SortOption relevance() {
    return SortOption.relevance2();
  }

  public static SortOption moreExpensive() {
    return fromValue("more_expensive");
  }

  public static SortOption recent() {
    return fromValue("recent");
  }

  public static SortOption relevance2() {
    return fromValue("relevance");
  }

  public static SortOption none() {
    return fromValue("");
  }

  public boolean isCheapest() {
    // The literal comes first, so a null value gives false instead of throwing.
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
    // Matches only the value that none() sets; a null value still gives false.
    return "".equals(getValue());
  }

  public abstract String getValue();

}
