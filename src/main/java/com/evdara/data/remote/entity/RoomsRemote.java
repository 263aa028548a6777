/*
 * Wrapper holding the list of rooms inside a rooms response.
 */
package com.evdara.data.remote.entity;

import java.util.List;

public class RoomsRemote {

    public List<RoomRemote> rooms;
}
