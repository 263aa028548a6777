/*
 * Wraps an OverviewProgressDataRemote under the field name data.
 */
package com.evdara.data.remote.entity;

public class OverviewProgressRemote {

	public OverviewProgressDataRemote data;
}
