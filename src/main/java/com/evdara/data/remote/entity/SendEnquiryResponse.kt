/*
 * Immutable reply data pairing a RoomRemote and a UserRemote with the enquiry's message, send
 * timestamps and boolean flags.
 */
package com.evdara.data.remote.entity

/**
 * Only message and external_form_url are declared nullable; every other property must be given a
 * value.
 */
data class SendEnquiryResponse(
    val room: RoomRemote,
    val user: UserRemote,
    val message: String?,
    val no_message_behavior: Boolean,
    val sent_at: String,
    val sent_at_in_words: String,
    val visit_requested: Boolean,
    val action: String,
    val pay_to_match_required: Boolean,
    val enquired_while_boosted: Boolean,
    val external_form_url: String?
)
