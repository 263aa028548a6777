/*
 * Pairs a type string with a MessageAttributesRemote attributes object.
 */
package com.evdara.data.remote.entity;

public class MessageBodyRemote {

	public String type;
	public MessageAttributesRemote attributes;
}
