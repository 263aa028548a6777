/*
 * Immutable Occupation implementation that Occupation.of builds. It holds the type code in value,
 * the MessageCount in study and the ChildrenCount in work. getType, getStudy and getChildren
 * return those fields, and the constructor rejects null for each.
 */
package com.evdara.model;

final class OccupationValue extends Occupation {

  private final Integer value;
  private final MessageCount study;
  private final ChildrenCount work;

  OccupationValue(
      Integer value,
      MessageCount study,
      ChildrenCount work) {
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    if (study == null) {
      throw new NullPointerException("Null study");
    }
    this.study = study;
    if (work == null) {
      throw new NullPointerException("Null work");
    }
    this.work = work;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Each field is compared with the getter that returns it, so any matching Occupation is
    // equal. Keep these pairs aligned with the getters.
    if (o instanceof Occupation) {
      Occupation that = (Occupation) o;
      return this.value.equals(that.getType())
           && this.study.equals(that.getStudy())
           && this.work.equals(that.getChildren());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes in the three field hashes in value, study, work order, multiplying by 1000003 before
    // each XOR. Equal objects hash alike because equals uses the same fields.
    int h = 1;
    h *= 1000003;
    h ^= value.hashCode();
    h *= 1000003;
    h ^= study.hashCode();
    h *= 1000003;
    h ^= work.hashCode();
    return h;
  }

  @Override
  public MessageCount getStudy() {
    return study;
  }

  @Override
  public Integer getType() {
    return value;
  }

  @Override
  public ChildrenCount getChildren() {
    return work;
  }

  @Override
  public String toString() {
    // Prints the field names, so the value that getChildren returns appears under work.
    return "Occupation{"
        + "value=" + value + ", "
        + "study=" + study + ", "
        + "work=" + work
        + "}";
  }

}
