/*
 * Wraps a MoveInDataRemote under the field name data.
 */
package com.evdara.data.remote.entity;

public class MoveInRemote {

	public MoveInDataRemote data;
}
