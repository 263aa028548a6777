/*
 * List of per-status room counters inside a summary response.
 */
package com.evdara.data.remote.entity;

import java.util.List;

public class RoomsSummaryDataRemote {

    public List<RoomStatusSummaryRemote> statuses_counters;
}
