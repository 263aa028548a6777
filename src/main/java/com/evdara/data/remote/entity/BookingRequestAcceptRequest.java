/*
 * Holds one public string carrying a payment intent id.
 */
package com.evdara.data.remote.entity;

public class BookingRequestAcceptRequest {

	public String payment_intent_id;
}
