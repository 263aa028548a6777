/*
 * Immutable pair of an action id and a toggle flag with value-based equality; both fields are
 * private, so outside code can only compare, hash or print an Action.
 */
package com.evdara.model

class Action(private val actionId: String, private val toggle: Boolean) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Action)
      return false
    if (actionId != other.actionId)
      return false
    if (toggle != other.toggle)
      return false
    return true
  }

  override fun hashCode(): Int {
    var result = actionId.hashCode()
    // A boolean adds 1 or 0, so Action("a", true) and Action("a", false) hash exactly 1 apart.
    result = 31 * result + (if (toggle) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "Action(actionId=$actionId, toggle=$toggle)"
  }
}
