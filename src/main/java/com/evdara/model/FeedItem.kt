/*
 * Base type for feed entries, recording only the card kind, which subclasses override.
 */
package com.evdara.model

open class FeedItem(open val type: CardKey)
