/*
 * Top-level rooms summary response wrapping its data object.
 */
package com.evdara.data.remote.entity;

public class RoomsSummaryRemote {

    public RoomsSummaryDataRemote data;
}
