/*
 * Wraps a single BookingProposalDataRemote under the field name data.
 */
package com.evdara.data.remote.entity;

public class BookingProposalRemote {

	public BookingProposalDataRemote data;

}
