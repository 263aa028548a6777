/*
 * Shows a horizontal row of room cards while leaving every data decision to the presenter. The
 * adapter asks the presenter for the count and hands each holder and position back to it, and the
 * presenter fills the card through the holder's bind, show and hide methods. Taps are debounced in
 * the holder and then reported to the same presenter by adapter position.
 */
package com.evdara.presentation.roomcollection

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdara.binding.ItemRoomCollectionBinding
import com.evdara.ui.image.ImageLoader
import com.evdara.common.utils.ViewUtils
import es.inmovens.badi.R

class RoomCollectionAdapter(private var presenter: RoomCollectionPresenter) : RecyclerView.Adapter<RoomCollectionAdapter.RoomViewHolder>() {

    /**
     * Returns 0 until the presenter holds a loaded collection, so the list stays empty before data
     * arrives.
     */
    override fun getItemCount(): Int = presenter.getRoomCount()

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        presenter.bindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        val binding = ItemRoomCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RoomViewHolder(binding)
    }

    /**
     * Inner class so each holder reaches the adapter's presenter when a card is tapped.
     */
    inner class RoomViewHolder(private val binding: ItemRoomCollectionBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Last accepted tap in elapsedRealtime milliseconds, kept per holder.
         */
        private var lastClickTime: Long = 0

        init {
            binding.root.setOnClickListener(this)
        }

        fun bindPrice(price: String) {
            binding.roomValueText.text = price
        }

        fun hideBillsIncluded() {
            ViewUtils.hide(binding.billsIncluded.container)
        }

        fun bindTitle(title: String) {
            binding.roomTitleText.text = title
        }

        fun hideMatchProfile() {
            ViewUtils.hide(binding.matchProfileText)
        }

        fun bindPicture(url: String) {
            val resources = binding.coverImage.context.resources
            ImageLoader.loadWithFallback(
                imageSource = url,
                destination = binding.coverImage,
                size = resources.getDimensionPixelSize(R.dimen.picture_item_small_rounded_radio),
                placeholder = R.drawable.ic_placeholder_room
            )
        }

        fun showBillsIncluded() {
            ViewUtils.show(binding.billsIncluded.container)
        }

        fun showMatchProfile() {
            ViewUtils.show(binding.matchProfileText)
        }

        override fun onClick(v: View?) {
            // Ignore clicks that come within a second of the last accepted one
            val currentTime = SystemClock.elapsedRealtime()
            // Strictly greater than 1000: after an accepted tap at 5000, taps at 5800 or 6000 are
            // dropped and one at 6001 is accepted.
            if (currentTime - lastClickTime > 1000) {
                // Recorded before the position check, so a tap on a holder without a position
                // still starts a new window.
                lastClickTime = currentTime
                // Without this check NO_POSITION (-1) would reach the presenter, which uses the
                // position as an index into its room list.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    presenter.onRoomClicked(adapterPosition)
                }

            }
        }

        fun bindLocation(location: String?) {
            binding.nameAgeText.text = location
        }

        fun bindScore(value: String) {
            val listerScoreBadge = binding.listerScoreBadge
            // The presenter calls this only when the room has a score.
            listerScoreBadge.setScore(value)
            ViewUtils.show(listerScoreBadge)
        }
    }

    companion object
}
