/*
 * Pairs a start and an end OptionalDate. of stores both in a MoveDatesValue, which supplies
 * start() and end().
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class Span implements Serializable {

  public static Span of(OptionalDate start, OptionalDate end) {
    return new MoveDatesValue(start, end);
  }

  public abstract OptionalDate start();

  public abstract OptionalDate end();

}
