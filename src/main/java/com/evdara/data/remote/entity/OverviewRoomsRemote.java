/*
 * Pairs a room list wrapper with its pagination numbers.
 */
package com.evdara.data.remote.entity;

public class OverviewRoomsRemote {

    public OverviewRoomsDataRemote data;
    public PaginationRemote pagination;
}
