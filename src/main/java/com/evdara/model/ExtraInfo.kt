/*
 * Optional title and body labels for an extra info block, compared and hashed field by field.
 */
package com.evdara.model

class ExtraInfo(val title: Label?, val body: Label?) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ExtraInfo)
      return false
    if (title != other.title)
      return false
    if (body != other.body)
      return false
    return true
  }

  override fun hashCode(): Int {
    // A null label adds 0, so ExtraInfo(null, null) hashes to 0.
    var result = title?.hashCode() ?: 0
    result = 31 * result + (body?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ExtraInfo(title=$title, body=$body)"
  }
}
