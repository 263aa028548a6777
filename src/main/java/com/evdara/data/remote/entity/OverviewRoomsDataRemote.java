/*
 * Holds a list of RoomRemote entries under rooms_cards.
 */
package com.evdara.data.remote.entity;

import java.util.List;

public class OverviewRoomsDataRemote {

    public List<RoomRemote> rooms_cards;
}
