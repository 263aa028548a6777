/*
 * Wraps a single ConnectionRequestRemote under the field name data.
 */
package com.evdara.data.remote.entity;

public class ConnectionRequestDataRemote {
	public ConnectionRequestRemote data;
}
