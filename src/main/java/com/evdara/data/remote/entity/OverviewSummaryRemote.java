/*
 * Wraps an OverviewSummaryDataRemote under the field name data.
 */
package com.evdara.data.remote.entity;

public class OverviewSummaryRemote {

	public OverviewSummaryDataRemote data;
}
