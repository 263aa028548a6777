/*
 * Seven nullable Boolean flags, one for each room action named by a field.
 */
package com.evdara.data.remote.entity;

public class RoomActionsRemote {

	public Boolean edit;
	public Boolean delete;
    public Boolean delete_with_reasons;
	public Boolean mark_as_rented;
	public Boolean publish;
	public Boolean unpublish;
	public Boolean share;
}
