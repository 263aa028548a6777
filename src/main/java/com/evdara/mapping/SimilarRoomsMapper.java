package com.evdara.mapping;

import com.evdara.data.remote.entity.RoomRemote;
import com.evdara.data.remote.entity.SimilarRoomsRemote;
import com.evdara.model.Room;

import java.util.ArrayList;
import java.util.List;

public class SimilarRoomsMapper {

  private final RoomMapper roomMapper;

  public SimilarRoomsMapper(final RoomMapper roomMapper) {
    this.roomMapper = roomMapper;
  }

  /**
   * A null response, null data or null similar_rooms gives an empty list. Each room goes through
   * mapRoom, so null entries become Room.empty().
   */
  public List<Room> mapSimilar(final SimilarRoomsRemote similarRoomsRemote) {
    final List<Room> similars = new ArrayList<>();
    if (similarRoomsRemote == null || similarRoomsRemote.data == null ||
        similarRoomsRemote.data.similar_rooms == null) {
      return similars;
    }
    for (final RoomRemote remote : similarRoomsRemote.data.similar_rooms) {
      similars.add(roomMapper.mapRoom(remote));
    }
    return similars;
  }

  /**
   * Produces one Room per input entry, in the same order.
   */
  public List<Room> mapRooms(final List<RoomRemote> roomList) {
    final List<Room> rooms = new ArrayList<>();
    for (final RoomRemote r : roomList) {
      rooms.add(roomMapper.mapRoom(r));
    }
    return rooms;
  }
}
