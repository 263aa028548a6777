/*
 * Holds two flags and an Optional<Span>. of autoboxes the booleans and passes all three to a
 * MoveInValue, which supplies the first, second and third accessors.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class Preferences implements Serializable {

  public static Preferences of(
      boolean bookByDate,
      boolean dateFlexible,
      Optional<Span> span) {
    return new MoveInValue(bookByDate, dateFlexible, span);
  }

  public abstract Boolean first();

  public abstract Boolean second();

  public abstract Optional<Span> third();

}
