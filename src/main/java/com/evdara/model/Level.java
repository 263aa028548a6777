/*
 * A wrapped integer level with factories for -1 and 1 through 4, backed by BedTypeValue, and a
 * predicate for each of those values.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class Level implements Serializable {

  public static Level of(Integer value) {
    // Null maps to -1, the same value as none(), so Level.of(null).isNone() is true.
    Integer v = value == null ? Integer.valueOf(-1) : value;
    return new BedTypeValue(v);
  }

  public static Level three() {
    return Level.of(3);
  }

  public static Level four() {
    return Level.of(4);
  }

  public static Level two() {
    return Level.of(2);
  }

  public static Level one() {
    return Level.of(1);
  }

  public static Level none() {
    return Level.of(-1);
  }

  public abstract Integer getValue();

  public boolean isThree() {
    // The Integer is unboxed against an int literal, so this compares values, not references.
    return getValue() == 3;
  }

  public boolean isFour() {
    return getValue() == 4;
  }

  public boolean isTwo() { return getValue() == 2; }

  public boolean isOne() {
    return getValue() == 1;
  }

  public boolean isNone() {
    return getValue() == -1;
  }

}
