/*
 * Wraps a NetworkErrorBodyRemote under the field name error.
 */
package com.evdara.data.remote.entity;

public class NetworkErrorRemote {

	public NetworkErrorBodyRemote error;
}
