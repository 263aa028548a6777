package com.evdara.presentation.di

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evdara.binding.ItemFavoriteRoomBinding
import com.evdara.presentation.PictureCardAdapter
import com.evdara.presentation.extensions.hide
import com.evdara.presentation.extensions.show
import es.inmovens.badi.R

/**
 * Adapter to display room favorites.
 */
class FavoritesAdapter(
    private val presenter: Presenter
) : RecyclerView.Adapter<FavoritesAdapter.ItemHolder>() {

    /**
     * Shared by every holder, so it holds only the adapter from the most recent bind.
     */
    private var pictureAdapter: PictureCardAdapter? = null

    override fun getItemCount(): Int {
        return presenter.getItemCount()
    }

    /**
     * All binding is delegated to the presenter, which owns the list data.
     */
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        presenter.bindItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the item view itself.
        val binding = ItemFavoriteRoomBinding.inflate(inflater, parent, false)
        return ItemHolder(binding)
    }

    /**
     * View holder for a room favorite item.
     */
    inner class ItemHolder : RecyclerView.ViewHolder, View.OnClickListener {

        val binding: ItemFavoriteRoomBinding

        private var lastClickTime: Long = 0

        constructor(binding: ItemFavoriteRoomBinding) : super(binding.root) {
            this.binding = binding
            // The whole card opens the details. The favorite button gets its own listener so its
            // taps are handled separately.
            binding.root.setOnClickListener(this)
            binding.viewFavorite.setListener { onFavoriteClicked() }
        }

        /**
         * Handle a click on this view.
         *
         * @param view the view that was clicked
         */
        override fun onClick(view: View) {
            // adapterPosition is NO_POSITION while the item is being removed or not yet laid out,
            // and clicks then are dropped.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                presenter.onItemClick(adapterPosition)
            }
        }

        /**
         * The page count is set before the carousel so the indicator matches this item's number of
         * pictures.
         */
        fun bindPictures(roomOrPersonalDetailsId: Int, noOfPhotos: Int) {
            bindPageCount(noOfPhotos)
            bindPictureCarousel(roomOrPersonalDetailsId)
        }

        /**
         * Show room rental price.
         *
         * @param price the text to use
         */
        fun showPrice(price: String) {
            binding.textValueRoom.text = price
        }

        /**
         * Show the room title.
         *
         * @param title the title to use
         */
        fun showTitle(title: String) {
            binding.textTitleRoom.text = title
        }

        /**
         * Show the information about the room lister.
         *
         * @param listerName the text to show
         */
        fun showListerInfo(listerName: String?) {
            binding.textNameAgeUserDetail.text = listerName
        }

        /**
         * Show the score for the room lister.
         *
         * @param value the lister score for the room
         */
        fun showListerScore(value: String) {
            binding.listerScoreBadge.setScore(value)
            binding.listerScoreBadge.show()
        }

        /**
         * Show the "bills for the rental are included" text.
         */
        fun showBillsIncluded() {
            binding.viewBillsIncluded.root.show()
        }

        /**
         * Hide the "bills for the rental are included" text.
         */
        fun hideBillsIncluded() {
            binding.viewBillsIncluded.root.hide()
        }

        /**
         * Show the "matches profile" text.
         */
        fun showMatchProfile() {
            binding.textMatchProfile.show()
        }

        /**
         * Hide the "matches profile" text.
         */
        fun hideMatchProfile() {
            binding.textMatchProfile.hide()
        }

        /**
         * Bind page count.
         *
         * @param pageCount the amount of pages to show
         */
        private fun bindPageCount(pageCount: Int) {
            binding.imagesRoomIndicator.setNoOfPages(pageCount)
            binding.imagesRoomIndicator.update()
        }

        /**
         * Bind the carousel for the pictures.
         */
        private fun bindPictureCarousel(knob: Int) {
            // A new picture adapter is built on every bind, so a recycled holder shows the
            // pictures of the item it now displays.
            pictureAdapter = PictureCardAdapter(presenter, knob, 1.0f, R.color.light_grey)

            binding.imagesRoomViewpager.run {
                adapter = pictureAdapter
                // With no padding and no page margin, each picture fills the full pager width.
                clipToPadding = false
                setPadding(0, 0, 0, 0)
                pageMargin = 0

                // Keeps the page indicator in step with swipes.
                addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        binding.imagesRoomIndicator.currentPage = position
                    }
                })
            }
        }

        private fun onFavoriteClicked() {
            // Ignores repeated clicks within one second
            if (SystemClock.elapsedRealtime() - lastClickTime > 1000) {
                lastClickTime = SystemClock.elapsedRealtime()
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    presenter.onFavoriteToggled(adapterPosition)
                }
            }
        }

    }

}
