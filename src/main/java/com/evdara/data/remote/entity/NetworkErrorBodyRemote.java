/*
 * Holds an error's code and message as plain strings.
 */
package com.evdara.data.remote.entity;

public class NetworkErrorBodyRemote {

	public String code;
	public String message;
}
