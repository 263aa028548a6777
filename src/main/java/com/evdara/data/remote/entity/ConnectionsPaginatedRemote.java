/*
 * Pairs a ConnectionsRemote payload with its pagination numbers.
 */
package com.evdara.data.remote.entity;

public class ConnectionsPaginatedRemote {

	public ConnectionsRemote data;
	public PaginationRemote pagination;
}
