/*
 * Two nullable flags plus a MoveDatesRemote range under move_in.
 */
package com.evdara.data.remote.entity;

public class MoveInDataRemote {

	public Boolean is_accurate;
	public Boolean is_available;
	public MoveDatesRemote move_in;
}
