/*
 * Count value whose factory maps null to 0, so a null argument yields a count for which isEmpty()
 * is true.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class MessageCount implements Serializable {

  public abstract Integer getCount();

  public static MessageCount of(Integer count) {
    if(count == null) {
      count = 0;
    }

    return new StudyValue(count);
  }

  public static MessageCount empty() {
    return of(0);
  }

  public boolean isEmpty() {
    return 0 == getCount();
  }

}
