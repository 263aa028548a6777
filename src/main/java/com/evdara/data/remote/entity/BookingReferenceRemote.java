/*
 * Holds one public string, reference, and nothing else.
 */
package com.evdara.data.remote.entity;

public class BookingReferenceRemote {

    public String reference;
}
