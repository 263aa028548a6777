/*
 * Wraps a single ConnectionRemote under the field name data.
 */
package com.evdara.data.remote.entity;

public class ConnectionDataRemote {

	public ConnectionRemote data;
}
