/*
 * Immutable RoomsGroup implementation that RoomsGroup's factories and withRoomStatus create. The
 * constructor rejects null for each field, and equals, hashCode and toString use the flag, the
 * status and the room list.
 */
package com.evdara.model;

import java.util.List;

final class RoomsGrouped extends RoomsGroup {

  private final Boolean unknown;
  private final RoomStatus roomStatus;
  private final List<Room> rooms;

  RoomsGrouped(
      Boolean unknown,
      RoomStatus roomStatus,
      List<Room> rooms) {
    if (unknown == null) {
      throw new NullPointerException("Null unknown");
    }
    this.unknown = unknown;
    if (roomStatus == null) {
      throw new NullPointerException("Null roomStatus");
    }
    this.roomStatus = roomStatus;
    if (rooms == null) {
      throw new NullPointerException("Null rooms");
    }
    // The list is stored as given, not copied, so later changes made through any other reference
    // to it show through rooms().
    this.rooms = rooms;
  }

  @Override
  public RoomStatus roomStatus() {
    return roomStatus;
  }

  @Override
  public List<Room> rooms() {
    return rooms;
  }

  @Override
  public Boolean unknown() {
    return unknown;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RoomsGroup) {
      RoomsGroup that = (RoomsGroup) o;
      // List equality is element-wise and ordered, so two groups holding the same rooms in a
      // different order are not equal.
      return this.unknown.equals(that.unknown())
           && this.roomStatus.equals(that.roomStatus())
           && this.rooms.equals(that.rooms());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes unknown, roomStatus and rooms in that order, multiplying by 1000003 before each XOR.
    // The list's hash follows its contents, so it shifts if the list is changed.
    int h = 1;
    h *= 1000003;
    h ^= unknown.hashCode();
    h *= 1000003;
    h ^= roomStatus.hashCode();
    h *= 1000003;
    h ^= rooms.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "RoomsGrouped{"
        + "unknown=" + unknown + ", "
        + "roomStatus=" + roomStatus + ", "
        + "rooms=" + rooms
        + "}";
  }

}
