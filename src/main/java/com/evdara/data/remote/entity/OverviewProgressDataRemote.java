/*
 * Holds a list of OverviewActionRemote entries under action_items.
 */
package com.evdara.data.remote.entity;

import java.util.List;

public class OverviewProgressDataRemote {

	public List<OverviewActionRemote> action_items;
}
