/*
 * List of PersonalDetails built through a Builder. builder() returns a PicturesValue.Builder
 * preset with a new empty ArrayList, and setItems also replaces null with a new empty list.
 */
package com.evdara.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of personal details.
 */
public abstract class RoomList implements Serializable {

  public static RoomList.Builder builder() {
    return new PicturesValue
        .Builder()
        .setItems(new ArrayList<>());
  }

  public static RoomList empty() {
    return builder().build();
  }

  public abstract List<PersonalDetails> items();

  public PersonalDetails first() {
    // Returns PersonalDetails.empty() when the list is empty and the element at index 0 otherwise.
    // Callers get a value instead of an IndexOutOfBoundsException.
    PersonalDetails firstTenant = PersonalDetails.empty();

    if (!items().isEmpty()) {
      firstTenant = items().get(0);
    }

    return firstTenant;
  }

  public boolean isEmpty() {
    return items().isEmpty();
  }


  public abstract static class Builder {

    public Builder setItems(List<PersonalDetails> value) {
      if (value == null) {
        value = new ArrayList<>();
      }

      setItemsInternal(value);
      return this;
    }

    abstract Builder setItemsInternal(List<PersonalDetails> value);

    public abstract RoomList build();

  }

}
