/*
 * Maps a touch event to the room row under it, so the selection tracker knows which key was
 * pressed.
 */
package com.evdara.feature.premium_room_selector.presentation

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

class RoomDetailsLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {
    override fun getItemDetails(event: MotionEvent): ItemDetails<Long>? {
        // Returns null when the touch is not over a row. The cast assumes every child is this
        // adapter's view holder.
        val view = recyclerView.findChildViewUnder(event.x, event.y)
        return if (view != null) {
            (recyclerView.getChildViewHolder(view) as PremiumRoomSelectorAdapter.PremiumRoomSelectorViewHolder).getItemDetails()
        } else null
    }
}
