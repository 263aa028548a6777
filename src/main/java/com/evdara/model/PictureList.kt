package com.evdara.model

/**
 * The pictures of a feed item, in display order.
 */
data class PictureList(val items: List<FeedPicture>)
