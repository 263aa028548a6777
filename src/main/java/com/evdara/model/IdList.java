package com.evdara.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * List of ids. add and remove change the held list in place, while without returns a new IdList.
 */
public abstract class IdList implements Serializable {

  public static IdList.Builder builder() {
    return new AmenityListValue
        .AmenityListValueBuilder()
        .setItems(new ArrayList<>());
  }

  public static IdList empty() {
    return builder().build();
  }

  public abstract List<OptionalId> items();

  public void add(OptionalId id) {
    // An id already present is not added again, so add never adds a duplicate.
    if (!items().contains(id)) {
      items().add(id);
    }
  }

  public IdList without(OptionalId id) {
    List<OptionalId> items = new ArrayList<>(items());
    // This removes only the first equal id and leaves this IdList untouched.
    items.remove(id);
    return new AmenityListValue.AmenityListValueBuilder().setItems(items).build();
  }

  public boolean contains(OptionalId id) {
    boolean res = false;
    for (OptionalId item : items()) {
      if (item.equals(id)) {
        res = true;
      }
    }
    return res;
  }

  public boolean isEmpty() {
    return items().isEmpty();
  }

  public void remove(OptionalId id) {
    items().remove(id);
  }


  public abstract static class Builder {

    public Builder setItems(List<OptionalId> value) {
      if (value == null) {
        value = new ArrayList<>();
      }

      setItemsInternal(value);
      return this;
    }

    abstract Builder setItemsInternal(List<OptionalId> value);

    public abstract IdList build();

  }

}
