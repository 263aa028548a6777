/*
 * A serializable holder of eight string fields for an express visit, all required and non-null.
 * Equality checks every field, and hashCode folds them in the same order, so changing any one
 * string changes both results.
 */
package com.evdara.data.model.visit

import java.io.Serializable

class VisitExpressInfo(
    val appKey: String,
    val receiverName: String,
    val receiverId: String,
    val ticket: String,
    val finishHour: String,
    val signature: String,
    val sequence: String,
    val userId: String
) : Serializable {

    /**
     * Compares the fields one by one in declaration order and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisitExpressInfo) return false
        if (this.appKey != other.appKey) return false
        if (this.receiverName != other.receiverName) return false
        if (this.receiverId != other.receiverId) return false
        if (this.ticket != other.ticket) return false
        if (this.finishHour != other.finishHour) return false
        if (this.signature != other.signature) return false
        if (this.sequence != other.sequence) return false
        if (this.userId != other.userId) return false
        return true
    }

    /**
     * Each step multiplies the running total by 31 before adding the next field's hash; with an
     * appKey hash of 1 and a receiverName hash of 2, the first steps give 31, then 33, then 1023
     * before receiverId is added.
     */
    override fun hashCode(): Int {
        var result = this.appKey.hashCode() * 31
        result += this.receiverName.hashCode()
        result *= 31
        result += this.receiverId.hashCode()
        result *= 31
        result += this.ticket.hashCode()
        result *= 31
        result += this.finishHour.hashCode()
        result *= 31
        result += this.signature.hashCode()
        result *= 31
        result += this.sequence.hashCode()
        result *= 31
        result += this.userId.hashCode()
        return result
    }

    /**
     * Includes all eight fields verbatim, in declaration order.
     */
    override fun toString(): String {
        return "VisitExpressInfo(appKey=$appKey, receiverName=$receiverName, receiverId=$receiverId, ticket=$ticket, finishHour=$finishHour, signature=$signature, sequence=$sequence, userId=$userId)"
    }
}
