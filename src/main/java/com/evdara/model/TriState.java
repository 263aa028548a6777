package com.evdara.model;

import java.io.Serializable;

public abstract class TriState implements Serializable {

  public abstract Integer getValue();

  /**
   * Maps null to 0, true to 1 and false to 2. unknown() also uses 0, so neither
   * isTrue nor isFalse holds for it.
   */
  public static TriState fromBoolean(Boolean bool) {
    Integer value = 2;
    if(bool == null) {
      value = 0;
    } else if(bool.booleanValue()) {
      value = 1;
    }

    return new AutoValue_MatchProfileOption(value);
  }

  public static TriState unknown() {
    return new AutoValue_MatchProfileOption(0);
  }

  public boolean isFalse() {
    return  2 == getValue();
  }

  public boolean isTrue() {
    return 1 == getValue();
  }

}
