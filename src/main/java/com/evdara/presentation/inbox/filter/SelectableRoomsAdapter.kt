/*
 * Lists the presenter's rooms as selectable rows and leaves counting and row binding to
 * FilterByRoomPresenter. A SelectionTracker assigned by the activity keeps single selection, using
 * stable ids equal to positions. RoomDetailsLookup maps touches to rows for that tracker. A tap
 * selects its row in the tracker only when nothing is selected yet, then reports the position to
 * the presenter.
 */
package com.evdara.presentation.inbox.filter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView
import com.evdara.binding.ViewUpgradeableRoomBinding
import com.evdara.ui.image.ImageLoader
import es.inmovens.badi.R

class SelectableRoomsAdapter(
    private val presenter: FilterByRoomPresenter
) : RecyclerView.Adapter<SelectableRoomsAdapter.ViewHolder>() {

    var selectionTracker: SelectionTracker<Long>? = null
        set(value) {
            field = value
        }

    init {
        // Stable ids are required by the StableIdKeyProvider the activity builds the tracker with.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = presenter.getRoomCount()

    /**
     * The selection key for a row is its position. For example, row 3 is checked as key 3L.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        selectionTracker?.let {
            presenter.bindRoom(holder, position, it.isSelected(position.toLong()))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_selectable_room, parent, false)

        return ViewHolder(view)
    }

    /**
     * Ids follow positions rather than room identity, so the same room gets a new key if rows
     * shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // Resolves the room item under a touch event for the selection tracker
    class RoomDetailsLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {
        /**
         * Returns null when the touch lands on no row, and the tracker then ignores the event.
         */
        override fun getItemDetails(event: MotionEvent): ItemDetailsLookup.ItemDetails<Long>? {
            val view = recyclerView.findChildViewUnder(event.x, event.y)
            return if (view != null) {
                (recyclerView.getChildViewHolder(view) as ViewHolder).getItemDetails()
            } else {
                null
            }
        }
    }

    inner class ViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView),
        View.OnClickListener {
        private val binding = ViewUpgradeableRoomBinding.bind(rootView)

        fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {
                override fun getPosition(): Int = adapterPosition
                // The key is the holder's item id, which equals its position through getItemId.
                override fun getSelectionKey(): Long? = itemId
            }

        fun setTitle(title: String) {
            binding.text.text = title
        }

        fun setUnselectedState() {
            binding.container.isActivated = false
        }

        fun setSelectedState() {
            binding.container.isActivated = true
        }

        fun loadImage(url: String) {
            ImageLoader
                .loadPlaceholder(url, binding.image, R.drawable.ic_placeholder_room)
        }

        init {
            binding.container.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // While the tracker is null, the comparison with false fails, so nothing is selected.
            // The presenter is still told of the tap.
            if (selectionTracker?.hasSelection() == false) {
                selectionTracker?.select(this@SelectableRoomsAdapter.getItemId(adapterPosition))
            }
            presenter.onRoomSelected(adapterPosition)
        }
    }
}
