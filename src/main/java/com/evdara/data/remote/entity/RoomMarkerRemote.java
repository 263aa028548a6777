/*
 * Holds an id with a nullable latitude and longitude pair.
 */
package com.evdara.data.remote.entity;

public class RoomMarkerRemote {

    public Integer id;
    public Double latitude;
    public Double longitude;
}
