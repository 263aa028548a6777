/*
 * Wraps a MoveOutDataRemote under the field name data.
 */
package com.evdara.data.remote.entity;

public class MoveOutRemote {

	public MoveOutDataRemote data;
}
