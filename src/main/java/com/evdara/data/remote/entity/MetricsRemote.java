/*
 * Holds member_since, last_connection and ratio strings plus a bookings flag.
 */
package com.evdara.data.remote.entity;

public class MetricsRemote {

	public String member_since;
	public Boolean bookings;
	public String last_connection;
	public String seeker_enquiries_response_ratio;
}
