/*
 * Serializable counters for a room, active connections and proposed visits, each defaulting to
 * Optional.absent().
 */
package com.evdara.model

import java.io.Serializable

/**
 * visitsProposed is private, so outside this class it only affects equality, hashing and the text
 * form.
 */
class RoomStats(val activeConnections: Optional<Int> = Optional.absent(), private val visitsProposed: Optional<Int> = Optional.absent()) : Serializable {
  companion object {
    /**
     * empty is a getter, so each read builds a new RoomStats; those instances are distinct objects
     * but all compare equal.
     */
    val empty get() = RoomStats()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RoomStats)
      return false
    if (activeConnections != other.activeConnections)
      return false
    if (visitsProposed != other.visitsProposed)
      return false
    return true
  }

  override fun hashCode(): Int {
    var result = activeConnections.hashCode()
    result = 31 * result + visitsProposed.hashCode()
    return result
  }

  override fun toString(): String {
    return "RoomStats(activeConnections=$activeConnections, visitsProposed=$visitsProposed)"
  }
}
