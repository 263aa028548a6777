/*
 * A map point tied to a room id, compared over the id and both coordinates.
 */
package com.evdara.model

/**
 * roomId is private but still takes part in equality, so two items at the same coordinates for
 * different rooms are not equal.
 */
class MarkerItem(private val roomId: Int, val lat: Double, val lng: Double) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MarkerItem)
      return false
    if (roomId != other.roomId)
      return false
    if (lat != other.lat)
      return false
    if (lng != other.lng)
      return false
    return true
  }

  override fun hashCode(): Int {
    // The hash starts from roomId itself, then folds in lat and lng.
    var result = roomId
    result = 31 * result + lat.hashCode()
    result = 31 * result + lng.hashCode()
    return result
  }

  override fun toString(): String {
    return "MarkerItem(roomId=$roomId, lat=$lat, lng=$lng)"
  }
}
