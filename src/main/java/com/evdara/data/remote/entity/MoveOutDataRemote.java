/*
 * Holds a MoveOutInfoRemote under the field name move_out.
 */
package com.evdara.data.remote.entity;

public class MoveOutDataRemote {

	public MoveOutInfoRemote move_out;
}
