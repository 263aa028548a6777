/*
 * Booking response data together with a strong-authentication context.
 */
package com.evdara.data.remote.entity;

public class SecureBookingRemote {

    public BookingRemoteData data;

    public StrongAuthenticationRemote context;
}
