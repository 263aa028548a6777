/*
 * Carries one booking of a room between a seeker and a lister: status, both sides' search
 * preferences, move dates, pricing and further details. Most extras are wrapped in Optional rather
 * than left null; expiresInHours is a plain Int beside the optional expiresIn string.
 */
package com.evdara.model

import java.io.Serializable

data class Booking(
    val status: BookingStatus,
    val room: Room,
    val seeker: SearchPreferences,
    val lister: SearchPreferences,
    val moveIn: OptionalDate,
    val moveOut: OptionalDate,
    val seekerPricing: Optional<ProfileFilter>,
    val listerPricing: Optional<ProfileFilter>,
    val message: Optional<String>,
    val reference: Optional<String>,
    val expiresIn: Optional<String>,
    val expiresInHours: Int,
    val connectionId: Optional<Int>,
    val lengthInMonths: Optional<Int>,
    val exactMonthsLength: Optional<Boolean>,
    val bookingValue: Optional<String>,
    private val seekerBookingConfirmed: Optional<Boolean>,
    val useCheckout: Optional<Boolean>,
    val damageCoverage: Optional<String>
) : Serializable
