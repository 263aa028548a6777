/*
 * A room card in the feed, pairing a FeedItem card type with location, texts, labels, actions,
 * lister, extra info and pictures; equality covers all ten fields.
 */
package com.evdara.model

/**
 * type is overridden here and also passed to FeedItem; actions is private, so it only affects
 * equality, hashing and toString.
 */
class RoomFeedItem(override val type: CardKey, val roomId: Int?, val marker: Marker, val headLine: Label?, val subheading: Label?, val labels: List<Label>, private val actions: List<Action>, val lister: Lister, val extraInfo: List<ExtraInfo>, val pictures: PictureList) : FeedItem(type) {
  override fun equals(other: Any?): Boolean {
    // Equality does not defer to FeedItem, and it compares the list fields element by element, so
    // the same labels in a different order make two items unequal.
    if (this === other) return true
    if (other !is RoomFeedItem)
      return false
    if (type != other.type)
      return false
    if (roomId != other.roomId)
      return false
    if (marker != other.marker)
      return false
    if (headLine != other.headLine)
      return false
    if (subheading != other.subheading)
      return false
    if (labels != other.labels)
      return false
    if (actions != other.actions)
      return false
    if (lister != other.lister)
      return false
    if (extraInfo != other.extraInfo)
      return false
    if (pictures != other.pictures)
      return false
    return true
  }

  override fun hashCode(): Int {
    var result = type.hashCode()
    // A null roomId contributes 0 to the hash, just as a null headLine or subheading does.
    result = 31 * result + (roomId?.hashCode() ?: 0)
    result = 31 * result + marker.hashCode()
    result = 31 * result + (headLine?.hashCode() ?: 0)
    result = 31 * result + (subheading?.hashCode() ?: 0)
    result = 31 * result + labels.hashCode()
    result = 31 * result + actions.hashCode()
    result = 31 * result + lister.hashCode()
    result = 31 * result + extraInfo.hashCode()
    result = 31 * result + pictures.hashCode()
    return result
  }

  override fun toString(): String {
    return "RoomFeedItem(type=$type, roomId=$roomId, marker=$marker, headLine=$headLine, subheading=$subheading, labels=$labels, actions=$actions, lister=$lister, extraInfo=$extraInfo, pictures=$pictures)"
  }
}
