/*
 * Turns one page of remote rooms into a Holder that pairs a RoomsGroup with its PageRange, using
 * SimilarRoomsMapper for the rooms and PaginationMapper for the page data.
 */
package com.evdara.mapping;

import com.evdara.data.remote.entity.RoomsPaginatedRemote;
import com.evdara.data.remote.entity.RoomsRemote;
import com.evdara.model.Holder;
import com.evdara.model.PageRange;
import com.evdara.model.Room;
import com.evdara.model.RoomsGroup;

import java.util.List;

public class RoomsPaginatedMapper {

  private final SimilarRoomsMapper similarRoomsMapper;
  private final PaginationMapper paginationMapper;

  public RoomsPaginatedMapper(final SimilarRoomsMapper similarRoomsMapper,
      final PaginationMapper paginationMapper) {

    this.similarRoomsMapper = similarRoomsMapper;
    this.paginationMapper = paginationMapper;
  }

  public Holder<RoomsGroup> mapPage(final RoomsPaginatedRemote result) {
    // A null response or null data gives Holder.empty().
    if (result == null) return Holder.empty();
    final RoomsRemote data = result.data;
    if (data == null) return Holder.empty();

    // Rooms come back one per entry, in input order, through RoomMapper.mapRoom.
    final List<Room> rooms = similarRoomsMapper.mapRooms(data.rooms);
    final PageRange pagination = paginationMapper.toPagination(result.pagination);

    final RoomsGroup roomsGroup = RoomsGroup.of(rooms);
    return Holder.of(roomsGroup, pagination);
  }
}
