/*
 * Public-field record of one connection, nesting room, other user, allowed actions, actions and
 * visit data objects alongside status text fields and optional booking request and visit ids.
 * Every field is a reference type, so each may be null when absent.
 */
package com.evdara.data.remote.entity;

import java.util.Date;
import java.util.List;

public class ConnectionRemote {

    public Integer id;
    public Integer status;

    public RoomRemote room;
    public UserRemote other_user;
    public Date last_activity;
    public List<String> categories;
    public String last_activity_in_words;

    public String status_level;
    public String status_title;
    public String status_detail;
    public String status_badge_label;
    public String enquiry_message;
    public String next_step;
    public Boolean has_notifications;
    public String last_message_preview;
    public String booking_reference;

    public ConnectionActionsRemote allowed_actions;

    public Integer booking_request_id;
    public Integer visit_id;

    public String primary_action;
    public ActionsRemote actions;
    public VisitDetailedDataRemote visit_data;
}
