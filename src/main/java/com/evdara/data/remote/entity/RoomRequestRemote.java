/*
 * Room request pairing its id with the requesting user.
 */
package com.evdara.data.remote.entity;

public class RoomRequestRemote {

    public Integer id;
    public UserRemote user;
}
