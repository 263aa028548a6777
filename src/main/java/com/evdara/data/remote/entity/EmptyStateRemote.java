/*
 * Holds a title and description pair as plain strings.
 */
package com.evdara.data.remote.entity;

public class EmptyStateRemote {

	public String description;
	public String title;
}
