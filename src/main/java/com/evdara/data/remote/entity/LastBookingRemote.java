/*
 * Holds a booking proposal id, a reference string and a user.
 */
package com.evdara.data.remote.entity;

public class LastBookingRemote {

    public Integer booking_proposal_id;
    public String reference;
    public UserRemote user;
}
