/*
 * A map marker: latitude, longitude and a label, with value equality over all three.
 */
package com.evdara.model

class Marker(val lat: Double, val lng: Double, val label: Label) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Marker)
      return false
    if (lat != other.lat)
      return false
    if (lng != other.lng)
      return false
    if (label != other.label)
      return false
    return true
  }

  override fun hashCode(): Int {
    // Coordinates are hashed with Double.hashCode and then folded with the label hash in field
    // order.
    var result = lat.hashCode()
    result = 31 * result + lng.hashCode()
    result = 31 * result + label.hashCode()
    return result
  }

  override fun toString(): String {
    return "Marker(lat=$lat, lng=$lng, label=$label)"
  }
}
