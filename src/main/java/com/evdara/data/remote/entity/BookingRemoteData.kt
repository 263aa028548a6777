/*
 * Carries one booking's details: room, both parties as UserRemote, move dates, per-party pricing,
 * reference and expiry.
 */
package com.evdara.data.remote.entity

import java.util.Date

/**
 * Every field except expires_in_hours is nullable; that one falls back to 0 when a constructor
 * call omits it.
 */
data class BookingRemoteData(
    val status: Int?,
    val room: RoomRemote?,
    val seeker: UserRemote?,
    val lister: UserRemote?,
    val move_in_date: Date?,
    val move_out_date: Date?,
    val lister_pricing: BookingPricingRemote?,
    val seeker_pricing: BookingPricingRemote?,
    val booking_reference: String?,
    val message: String?,
    val expires_in_words: String?,
    val expires_in_hours: Int = 0,
    val connection_id: Int?,
    val length_in_months: Int?,
    val exact_months_length: Boolean?,
    val booking_value: String?,
    val seeker_booking_confirmed: Boolean?,
    val use_checkout: Boolean?,
    val damage_coverage: String?
)
