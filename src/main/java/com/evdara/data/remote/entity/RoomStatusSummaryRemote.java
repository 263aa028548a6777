package com.evdara.data.remote.entity;

/**
 * Counter for one room status, with label, focus flag and empty-state content.
 */
public class RoomStatusSummaryRemote {
    public Integer id;
    public Integer count;
    public String label;
    public Boolean focus;
    public EmptyStateRemote empty_state;
}
