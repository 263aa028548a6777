/*
 * One page of rooms together with its pagination data.
 */
package com.evdara.data.remote.entity;

public class RoomsPaginatedRemote {

    public RoomsRemote data;
    public PaginationRemote pagination;
}
