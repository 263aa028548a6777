/*
 * Carries a country and a phone number, both supplied together by its only constructor.
 */
package com.evdara.data.remote.entity;

public class ConfirmPhoneRequest {

	public String country;
	public String phone_number;

	public ConfirmPhoneRequest(String country, String phoneNumber) {
		this.country = country;
		this.phone_number = phoneNumber;
	}
}
