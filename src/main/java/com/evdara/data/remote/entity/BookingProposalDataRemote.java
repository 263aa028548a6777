/*
 * Public-field record of one booking proposal; every field is a reference type, so any may be
 * null.
 */
package com.evdara.data.remote.entity;

import java.util.Date;

public class BookingProposalDataRemote {

    public Integer id;

    public UserRemote source_user;
    public UserRemote destination_user;
    public BookingReferenceRemote booking;
    public Integer status;

    public Date check_in_date;
    public Date expiration_date;
    public Date updated_at;

    public Boolean owned;
}
