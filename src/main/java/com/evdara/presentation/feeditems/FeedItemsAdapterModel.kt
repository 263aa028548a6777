/*
 * Data source for a list adapter: it reports the item count and binds the row at a given position.
 */
package com.evdara.presentation.feeditems

interface FeedItemsAdapterModel {

    fun bindViewHolder(holder: FeedItemRoomView, position: Int)

    fun getItemCount(): Int
}
