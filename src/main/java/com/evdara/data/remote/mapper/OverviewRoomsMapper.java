/*
 * Maps an overview rooms response into a Holder of Room cards and a page range. Room cards go
 * through SimilarRoomsMapper and pagination through PaginationMapper, and toRoomCards runs only
 * after the response has been checked.
 */
package com.evdara.data.remote.mapper;

import com.evdara.mapping.PaginationMapper;
import com.evdara.mapping.SimilarRoomsMapper;
import com.evdara.data.remote.entity.OverviewRoomsRemote;
import com.evdara.model.Holder;
import com.evdara.model.PageRange;
import com.evdara.model.Room;

import java.util.Collections;
import java.util.List;

public class OverviewRoomsMapper {

    private final SimilarRoomsMapper roomMapper;

    private final PaginationMapper paginationMapper;

    public OverviewRoomsMapper(SimilarRoomsMapper roomMapper, PaginationMapper paginationMapper) {
        this.roomMapper = roomMapper;
        this.paginationMapper = paginationMapper;
    }

    /**
     * Needs a non-null response. A missing data block or rooms_cards list gives an immutable empty
     * list.
     */
    private List<Room> toRoomCards(OverviewRoomsRemote overviewRoomsRemote) {
        if (overviewRoomsRemote.data != null && overviewRoomsRemote.data.rooms_cards != null) {
            return roomMapper.mapRooms(overviewRoomsRemote.data.rooms_cards);
        } else {
            return Collections.emptyList();
        }
    }

    public Holder<List<Room>> toOverviewRooms(OverviewRoomsRemote overviewRoomsRemote) {
        // Emptiness is decided by pagination alone. A response with pagination but no rooms yields
        // a holder with an empty list and real bounds, while one without pagination yields
        // Holder.empty() even if rooms exist.
        if (overviewRoomsRemote != null && overviewRoomsRemote.pagination != null) {
            List<Room> rooms = toRoomCards(overviewRoomsRemote);
            PageRange pagination = paginationMapper.toPagination(overviewRoomsRemote.pagination);
            return Holder.of(rooms, pagination);
        } else {
            return Holder.empty();
        }
    }
}
