/*
 * Adapts the presenter's rooms to a RecyclerView without holding any data itself: the item count
 * and each row's contents come from the presenter. Each row's stable id equals its position, and
 * the selection tracker uses that id as the key to mark the chosen room.
 */
package com.evdara.feature.premium_room_selector.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView
import com.evdara.premium_room_selector.binding.ItemPremiumRoomSelectorRoomBinding
import com.evdara.ui.image.ImageLoader
import es.inmovens.badi.R

class PremiumRoomSelectorAdapter(private val presenter: PremiumRoomSelectorPresenter) :
    RecyclerView.Adapter<PremiumRoomSelectorAdapter.PremiumRoomSelectorViewHolder>() {

    var selectionTracker: SelectionTracker<Long>? = null
    init {
        setHasStableIds(true)
    }

    /**
     * The id is the position, so row 3 has key 3. If rows were inserted above it, the same key
     * would point to a different room.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PremiumRoomSelectorViewHolder {
        val binding = ItemPremiumRoomSelectorRoomBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PremiumRoomSelectorViewHolder(binding)
    }

    override fun getItemCount() = presenter.roomCount

    /**
     * Until selectionTracker is assigned, onBindViewHolder leaves the row unbound. Once it is, the
     * presenter fills the row and is told whether that position's key is selected.
     */
    override fun onBindViewHolder(holder: PremiumRoomSelectorViewHolder, position: Int) {
        selectionTracker?.let {
            val selected = it.isSelected(position.toLong())
            presenter.bindRoom(holder, position, selected)
        }

    }

    inner class PremiumRoomSelectorViewHolder(private val binding: ItemPremiumRoomSelectorRoomBinding)
        : RecyclerView.ViewHolder(binding.root), PremiumRoomSelectorRowView, View.OnClickListener {

        init {
            binding.root.setOnClickListener(this@PremiumRoomSelectorViewHolder)
        }

        /**
         * Gives RoomDetailsLookup the row's current position and its stable id, which the tracker
         * uses as the selection key.
         */
        fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> {
            return object : ItemDetailsLookup.ItemDetails<Long>() {
                override fun getPosition(): Int = adapterPosition
                override fun getSelectionKey(): Long? = itemId
            }
        }

        override fun setTitle(title: String) {
            binding.textRoomTitle.text = title
        }

        override fun loadImage(url: String) {
            ImageLoader.loadPlaceholder(
                url, binding.imageRoom,
                placeholderResId = R.drawable.ic_placeholder_room
            )
        }

        override fun setActive() {
            binding.root.isActivated = true
        }

        override fun setInactive() {
            binding.root.isActivated = false
        }

        override fun onClick(v: View?) {
            // The first tapped room becomes selected while nothing is selected yet
            selectionTracker?.let {
                if (!it.hasSelection()) {
                    it.select(getItemId(adapterPosition))
                }
            }
            // The presenter hears about every tap, whether or not the tap changed the selection.
            presenter.onRoomClick(adapterPosition)
        }
    }
}
