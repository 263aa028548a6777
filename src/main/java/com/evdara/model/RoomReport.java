/*
 * Room report value: an id and one of four reason codes (2, 3, 5, 10), created through the report
 * factories.
 */
package com.evdara.model;

public abstract class RoomReport {

  // Types
  public static final Integer FAKE_PROFILE = 2;
  public static final Integer INAPPROPRIATE = 3;
  public static final Integer SCAM = 5;
  public static final Integer OTHER = 10;

  public abstract Integer getId();

  public abstract Integer getReason();

  /**
   * Each factory passes its fixed code; a null id throws NullPointerException in the
   * AutoValue_RoomReport constructor.
   */
  public static RoomReport reportFakeProfile(Integer id) {
    return new AutoValue_RoomReport(id, FAKE_PROFILE);
  }

  public static RoomReport reportInappropriate(Integer id) {
    return new AutoValue_RoomReport(id, INAPPROPRIATE);
  }

  public static RoomReport reportScam(Integer id) {
    return new AutoValue_RoomReport(id, SCAM);
  }

  public static RoomReport reportOther(Integer id) {
    return new AutoValue_RoomReport(id, OTHER);
  }

}
