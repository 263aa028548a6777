/*
 * Pairs a message list wrapper with its pagination numbers.
 */
package com.evdara.data.remote.entity;

public class ConnectionMessagesPaginatedRemote {

	public ConnectionMessagesDataRemote data;
	public PaginationRemote pagination;
}
