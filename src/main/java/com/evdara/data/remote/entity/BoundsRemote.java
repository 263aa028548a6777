/*
 * Holds two BoundCoordinatesRemote points in the fields ne and sw.
 */
package com.evdara.data.remote.entity;

public class BoundsRemote {

	public BoundCoordinatesRemote ne;
	public BoundCoordinatesRemote sw;
}
