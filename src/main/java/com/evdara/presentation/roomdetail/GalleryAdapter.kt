/*
 * Pages gallery items by handing all work to GalleryPresenter. The page count comes from
 * getGalleryItemCount, and each page is bound by passing its holder to presenter.bindItem as a
 * GalleryItemView. The presenter then calls back into the holder to load the image, toggle the
 * shade and bind the click. The click reports the item to the presenter through onItemClick.
 */
package com.evdara.presentation.roomdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evdara.binding.ItemRoomGalleryBinding
import com.evdara.common.utils.StatefulPagerAdapter
import com.evdara.ui.image.ImageLoader
import com.evdara.presentation.extensions.hide
import com.evdara.presentation.extensions.show

class GalleryAdapter(private val presenter: GalleryPresenter) :
    StatefulPagerAdapter<GalleryAdapter.GalleryViewHolder>() {

    override fun bindItem(holder: GalleryViewHolder?, position: Int) {
        // A null holder is skipped rather than passed on, because the presenter's bindItem takes a
        // non-null view.
        if (holder != null) {
            presenter.bindItem(holder, position)
        }
    }

    override fun createItem(parent: ViewGroup?, viewType: Int): GalleryViewHolder {
        val binding = ItemRoomGalleryBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return GalleryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return presenter.getGalleryItemCount()
    }

    inner class GalleryViewHolder constructor(binding: ItemRoomGalleryBinding) :
        StatefulPagerAdapter.PageHolder(binding.root), GalleryItemView {
        private val binding: ItemRoomGalleryBinding = binding

        override fun bindClick(galleryItem: GalleryItemMvp) {
            binding.container.setOnClickListener { presenter.onItemClick(galleryItem) }
        }

        /**
         * The shade and the play icon are always hidden or shown together.
         */
        override fun hideShade() {
            binding.viewShade.hide()
            binding.imagePlay.hide()
        }

        override fun showShade() {
            binding.viewShade.show()
            binding.imagePlay.show()
        }

        override fun loadImage(imageUrl: String) {
            ImageLoader.loadImage(
                imageUrl, binding.imageGalleryItem
            )
        }
    }
}
