/*
 * Holds a list of proposal records plus current and total page numbers.
 */
package com.evdara.data.remote.entity;

import java.util.List;

public class BookingProposalsRemote {

	public List<BookingProposalDataRemote> booking_proposals;
	public Integer current_page;
	public Integer total_pages;
}
