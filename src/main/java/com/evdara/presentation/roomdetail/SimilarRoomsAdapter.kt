/*
 * Pages similar rooms and gives every page the same width, handing count, binding and clicks to
 * SimilarRoomsPresenter. The presenter binds each holder by position and fills it through
 * bindPicture, setPrice, setTitle and the label toggles. A click is reported as the position last
 * passed to bindPicture.
 */
package com.evdara.presentation.roomdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evdara.binding.RoomItemBinding
import com.evdara.common.utils.StatefulPagerAdapter
import com.evdara.model.PersonalDetails
import com.evdara.ui.image.ImageLoader
import com.evdara.presentation.extensions.hide
import com.evdara.presentation.extensions.show
import es.inmovens.badi.R

class SimilarRoomsAdapter(
    private val presenter: SimilarRoomsPresenter,
    private val itemWidth: Float,
    private val spacing: Int
) : StatefulPagerAdapter<SimilarRoomsAdapter.SimilarRoomViewHolder>() {

    override fun bindItem(holder: SimilarRoomViewHolder, position: Int) {
        presenter.bindItem(holder, position)
    }

    /**
     * The view is inflated by layout id, and the holder then binds it with RoomItemBinding.
     */
    override fun createItem(parent: ViewGroup, viewType: Int): SimilarRoomViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_similar_room, parent, false)
        return SimilarRoomViewHolder(view)
    }

    /**
     * Returns the same value for every page and ignores position.
     */
    override fun getPageWidth(position: Int): Float = itemWidth

    override fun getItemCount(): Int {
        return presenter.getItemCount()
    }

    inner class SimilarRoomViewHolder constructor(view: View) : StatefulPagerAdapter.PageHolder(view),
        SimilarRoomView {
        /**
         * Starts at 0, so a click before bindPicture reports position 0. When a holder is reused,
         * each bind overwrites it.
         */
        private var position: Int = 0
        private val binding: RoomItemBinding = RoomItemBinding.bind(view)

        init {
            // The listener is set once per holder, and the lambda reads position at click time, so
            // it follows every rebind.
            binding.layoutRoom.setOnClickListener { presenter.onItemClick(position) }
        }

        override fun hideLabel() {
            binding.textMyRoom.hide()
        }

        override fun showLabel() {
            binding.textMyRoom.show()
        }

        fun bindPicture(position: Int, picture: PersonalDetails) {
            this.position = position
            val radius = binding.imageRoom.context.resources
                .getDimensionPixelSize(R.dimen.picture_item_small_rounded_radio)
            ImageLoader.loadWithFallback(
                imageSource = picture.nationality(),
                destination = binding.imageRoom,
                size = radius,
                placeholder = spacing
            )
        }

        fun setPrice(price: String) {
            binding.textValueRoom.text = price
        }

        fun setTitle(title: String) {
            binding.textTitleRoom.text = title
        }
    }
}
