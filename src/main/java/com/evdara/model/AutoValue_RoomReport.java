/*
 * Immutable report value pairing a required id with a required reason code. The constructor throws
 * NullPointerException naming whichever argument is null first. equals accepts any RoomReport with
 * the same id and reason, and hashCode mixes the two in that order.
 */
package com.evdara.model;

final class AutoValue_RoomReport extends RoomReport {

  private final Integer id;

  private final Integer reason;

  AutoValue_RoomReport(
      Integer id,
      Integer reason) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (reason == null) {
      throw new NullPointerException("Null reason");
    }
    this.reason = reason;
  }

  @Override
  public Integer getId() {
    return id;
  }

  @Override
  public Integer getReason() {
    return reason;
  }

  /**
   * Shows the raw reason code, e.g. RoomReport{id=7, reason=5} for a report built by reportScam.
   */
  @Override
  public String toString() {
    return "RoomReport{"
        + "id=" + id + ", "
        + "reason=" + reason
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RoomReport) {
      RoomReport that = (RoomReport) o;
      return (this.id.equals(that.getId()))
           && (this.reason.equals(that.getReason()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= reason.hashCode();
    return h$;
  }

}
