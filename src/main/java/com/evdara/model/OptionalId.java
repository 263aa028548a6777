/*
 * Wraps an Integer id where -1 marks an unknown id. of maps null to -1, and unknown() uses -1
 * directly. isUnknown tests value() == -1, and isKnown negates that through OptionalValues.
 */
package com.evdara.model;

import java.io.Serializable;

/**
 * A value that might not be known.
 */
public abstract class OptionalId implements Serializable, IconAndNameItem<Integer> {

  public static OptionalId of(Integer value) {
    value = (value == null) ? -1 : value;
    return new AmenityValue(value);
  }

  public static OptionalId unknown() {
    return new AmenityValue(-1);
  }

  @Override
  public abstract Integer value();

  @Override
  public boolean isUnknown() {
    // Unboxes the Integer and compares numerically, so any instance holding -1 reports unknown,
    // whichever factory made it.
    return value() == -1;
  }

  @Override
  public boolean isKnown() {
    return OptionalValues.isKnown(this);
  }

}
