/*
 * List of rooms similar to a given one.
 */
package com.evdara.data.remote.entity;

import java.util.List;

public class SimilarRoomsDataRemote {

    public List<RoomRemote> similar_rooms;
}
