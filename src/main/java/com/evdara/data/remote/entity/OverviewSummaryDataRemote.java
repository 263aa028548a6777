/*
 * Holds a heading, an active_rooms count and a list of sections.
 */
package com.evdara.data.remote.entity;

import java.util.List;

public class OverviewSummaryDataRemote {

	public String heading;
	public Integer active_rooms;
	public List<OverviewSectionRemote> sections;
}
