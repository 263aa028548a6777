/*
 * A wrapped integer backed by LoginTypeValue, where null becomes 0 and only 3 satisfies isThree.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class Rank implements Serializable {

  public static Rank of(Integer value) {
    Integer v = value == null ? Integer.valueOf(0) : value;
    return new LoginTypeValue(v);
  }

  public abstract Integer getValue();

  public boolean isThree() {
    return 3 == getValue();
  }

}
