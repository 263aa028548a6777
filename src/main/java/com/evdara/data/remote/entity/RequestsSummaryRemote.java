/*
 * Holds one nullable Integer count under the field pending.
 */
package com.evdara.data.remote.entity;

public class RequestsSummaryRemote {
	public Integer pending;
}
