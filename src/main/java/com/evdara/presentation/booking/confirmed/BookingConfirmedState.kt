/*
 * Mutable holder whose defaults are lister mode, unverified, not auto-accepted, a zero count, and
 * no message or step listener.
 */
package com.evdara.presentation.booking.confirmed

import com.evdara.model.UserRole

class BookingConfirmedState {
    var mode: UserRole = UserRole.createListerMode()
    var isVerified: Boolean = false
    var isAutoAccepted: Boolean = false
    var count: Int = 0
    var message: String? = null
    var step: BookingConfirmedListener? = null
}
