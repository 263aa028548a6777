package com.evdara.mapping;

import com.evdara.data.remote.entity.RoomRemote;
import com.evdara.data.remote.entity.SimilarRoomsRemote;
import com.evdara.model.Room2;

import java.util.ArrayList;
import java.util.List;

public class SimilarRoomsMapper {

  private final RoomMapper roomMapper;

  public SimilarRoomsMapper(final RoomMapper roomMapper) {
    this.roomMapper = roomMapper;
  }

  /**
   * A null response, null data or null similar_rooms gives an empty list. Each room goes through
   * mapRoom, so null entries become Room2.empty().
   */
  public List<Room2> mapSimilar(final SimilarRoomsRemote similarRoomsRemote) {
    final List<Room2> similars = new ArrayList<>();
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
   * Produces one Room2 per input entry, in the same order.
   */
  public List<Room2> mapRooms(final List<RoomRemote> roomList) {
    final List<Room2> rooms = new ArrayList<>();
    for (final RoomRemote r : roomList) {
      rooms.add(roomMapper.mapRoom(r));
    }
    return rooms;
  }
}
