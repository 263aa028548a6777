/*
 * Groups Room objects with a RoomStatus and an unknown flag, stored in RoomsGrouped.
 */
package com.evdara.model;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * A list of rooms with the same status.
 */
public abstract class RoomsGroup implements Serializable {

  public static RoomsGroup of(List<Room> rooms) {
    boolean unknown;
    // A null list becomes an empty list with unknown set to true. empty() passes a real empty
    // list, so it gives unknown false. Both start with RoomStatus.unknown().
    if (rooms == null) {
      unknown = true;
      rooms = Collections.emptyList();
    } else {
      unknown = false;
    }
    return new RoomsGrouped(unknown, RoomStatus.unknown(), rooms);
  }

  public static RoomsGroup empty() {
    return RoomsGroup.of(Collections.emptyList());
  }

  public RoomsGroup withRoomStatus(RoomStatus value) {
    // Copies unknown and rooms and replaces only the status.
    return new RoomsGrouped(this.unknown(), value, this.rooms());
  }

  public abstract RoomStatus roomStatus();

  public abstract List<Room> rooms();

  public abstract Boolean unknown();

}
