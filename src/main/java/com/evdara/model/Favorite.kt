/*
 * Serializable snapshot of a favourited listing: room title, lister details, prices, currency and
 * pictures; equality, hashing and toString cover all twelve fields.
 */
package com.evdara.model

import java.io.Serializable

/**
 * verified and previousPrice are private, so outside this class they only affect equality, hashing
 * and the text form.
 */
class Favorite(val id: Int, val title: String, private val verified: Boolean, val matchProfile: Boolean, val listerName: String, val listerAge: Int, val listerScore: String?, private val previousPrice: Int?, val currentPrice: Int, val currency: String, val billsIncluded: Boolean, val pictures: RoomList?) : Serializable {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Favorite)
      return false
    if (id != other.id)
      return false
    if (title != other.title)
      return false
    if (verified != other.verified)
      return false
    if (matchProfile != other.matchProfile)
      return false
    if (listerName != other.listerName)
      return false
    if (listerAge != other.listerAge)
      return false
    if (listerScore != other.listerScore)
      return false
    if (previousPrice != other.previousPrice)
      return false
    if (currentPrice != other.currentPrice)
      return false
    if (currency != other.currency)
      return false
    if (billsIncluded != other.billsIncluded)
      return false
    if (pictures != other.pictures)
      return false
    return true
  }

  override fun hashCode(): Int {
    // The hash starts from the raw id, and each later field is folded in as 31 times the running
    // value plus that field's hash; Int overflow simply wraps.
    var result = id
    result = 31 * result + title.hashCode()
    result = 31 * result + (if (verified) 1 else 0)
    result = 31 * result + (if (matchProfile) 1 else 0)
    result = 31 * result + listerName.hashCode()
    // Int fields such as listerAge and currentPrice are added as their own values rather than
    // through hashCode().
    result = 31 * result + listerAge
    result = 31 * result + (listerScore?.hashCode() ?: 0)
    // A null previousPrice contributes 0, the same as any other absent nullable field.
    result = 31 * result + (previousPrice?.hashCode() ?: 0)
    result = 31 * result + currentPrice
    result = 31 * result + currency.hashCode()
    result = 31 * result + (if (billsIncluded) 1 else 0)
    result = 31 * result + (pictures?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    // Every field is printed, including private ones and the lister's name and age.
    return "Favorite(id=$id, title=$title, verified=$verified, matchProfile=$matchProfile, listerName=$listerName, listerAge=$listerAge, listerScore=$listerScore, previousPrice=$previousPrice, currentPrice=$currentPrice, currency=$currency, billsIncluded=$billsIncluded, pictures=$pictures)"
  }
}
