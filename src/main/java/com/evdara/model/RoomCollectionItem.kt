/*
 * Describes one room shown inside a RoomCollection: lister details, verification and match flags,
 * a current and optional previous price with currency, whether bills are included, and a cover
 * picture. Equality and hashing cover all twelve fields, so one differing value makes two items
 * unequal.
 */
package com.evdara.model

import java.io.Serializable

class RoomCollectionItem(
    val id: Int,
    val title: String,
    val verified: Boolean,
    val matchProfile: Boolean,
    val listerName: String,
    val listerAge: Int,
    val listerScore: String?,
    val previousPrice: Int?,
    val currentPrice: Int,
    val currency: String,
    val billsIncluded: Boolean,
    val coverPicture: String
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomCollectionItem) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (verified != other.verified) return false
        if (matchProfile != other.matchProfile) return false
        if (listerName != other.listerName) return false
        if (listerAge != other.listerAge) return false
        if (listerScore != other.listerScore) return false
        // A null previousPrice equals only another null; a present one must match in value.
        if (previousPrice != other.previousPrice) return false
        if (currentPrice != other.currentPrice) return false
        if (currency != other.currency) return false
        if (billsIncluded != other.billsIncluded) return false
        if (coverPicture != other.coverPicture) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the Int id itself, which is what an Int's hashCode returns anyway; e.g. id 7
        // seeds the result with 7.
        var result = id
        result = 31 * result + title.hashCode()
        // Booleans add 1 for true or 0 for false before the next multiply by 31.
        result = 31 * result + (if (verified) 1 else 0)
        result = 31 * result + (if (matchProfile) 1 else 0)
        result = 31 * result + listerName.hashCode()
        result = 31 * result + listerAge
        result = 31 * result + (listerScore?.hashCode() ?: 0)
        result = 31 * result + (previousPrice?.hashCode() ?: 0)
        // Int prices and age are added directly, so large sums wrap around as Int arithmetic does.
        result = 31 * result + currentPrice
        result = 31 * result + currency.hashCode()
        result = 31 * result + (if (billsIncluded) 1 else 0)
        result = 31 * result + coverPicture.hashCode()
        return result
    }

    override fun toString(): String {
        return "RoomCollectionItem(id=$id, title=$title, verified=$verified, " +
            "matchProfile=$matchProfile, listerName=$listerName, listerAge=$listerAge, " +
            "listerScore=$listerScore, previousPrice=$previousPrice, currentPrice=$currentPrice, currency=$currency, " +
            "billsIncluded=$billsIncluded, coverPicture=$coverPicture)"
    }
}
