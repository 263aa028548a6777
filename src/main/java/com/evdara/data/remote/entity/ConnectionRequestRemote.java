/*
 * Record of one request: user, room, message, action text and three nullable Boolean flags.
 */
package com.evdara.data.remote.entity;

public class ConnectionRequestRemote {

	public UserRemote user;
	public RoomRemote room;
	public String message;
	public String sent_at_in_words;
	public String action;
	public Boolean no_message_behavior;
	public Boolean pay_to_match_required;
	public Boolean visit_requested;
}
