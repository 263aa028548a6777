/*
 * Links a visit action to a feedback id, the visit id and an Optional booking request id; all four
 * take part in equality, hashing and toString.
 */
package com.evdara.data.model.visit

import com.evdara.model.Optional

class VisitFeedback(val action: VisitAction, val id: Int, val visitId: Int, val bookingRequestId: Optional<Int>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisitFeedback) return false
        if (this.action != other.action) return false
        if (this.id != other.id) return false
        if (this.visitId != other.visitId) return false
        if (this.bookingRequestId != other.bookingRequestId) return false
        return true
    }

    /**
     * The two Int ids are added directly rather than hashed; with an action hash of 0, id 2 and
     * visitId 5, the running value is 62, then 67, then 2077 before the booking id hash is added.
     */
    override fun hashCode(): Int {
        var result = this.action.hashCode() * 31
        result += this.id
        result *= 31
        result += this.visitId
        result *= 31
        result += this.bookingRequestId.hashCode()
        return result
    }

    override fun toString(): String {
        return "VisitFeedback(action=$action, id=$id, visitId=$visitId, bookingRequestId=$bookingRequestId)"
    }
}
