/*
 * Integer-coded reply status: 0 unanswered, 1 accepted, 2 declined, 3 maybe. of() maps null to 0,
 * so a null reply reads as unanswered. Any other number, such as 4, makes all four is-checks
 * false.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class ResponseStatus implements Serializable {

  public static ResponseStatus of(Integer value) {
    if(value == null) {
      value = 0;
    }

    return new BiologicalSexValue(value);
  }

  public static ResponseStatus accepted() {
    return of(1);
  }

  public static ResponseStatus declined(){
    return of(2);
  }

  public static ResponseStatus maybe() {
    return of(3);
  }

  public static ResponseStatus unanswered() {
    return of(0);
  }

  public abstract Integer getValue();

  public boolean isAccepted() {
    return 1 == getValue();
  }

  public boolean isDeclined() {
    return 2 == getValue();
  }

  public boolean isMaybe() {
    return 3 == getValue();
  }

  public boolean isUnanswered() {
    return 0 == getValue();
  }

}
