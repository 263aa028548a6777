/*
 * RecyclerView adapter for suggested-room cards whose data lives in the presenter. getItemCount
 * reads roomCount, and onBindViewHolder passes each holder, as a RoomCardView, to
 * presenter.bindRoom along with its position. Each holder then fills its card from those setter
 * calls, including a picture ViewPager with a page-dot indicator. A click anywhere on the card is
 * reported back to the presenter by position.
 */
package com.evdara.presentation.suggestedrooms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evdara.binding.SuggestedRoomItemBinding
import com.evdara.presentation.PictureCardAdapter
import com.evdara.common.utils.ViewUtils
import es.inmovens.badi.R

class SuggestedRoomsAdapter(private val presenter: SuggestedRoomsPresenter) : RecyclerView.Adapter<SuggestedRoomsAdapter.ViewHolder>() {

    /**
     * Shared by all holders and replaced whenever any card sets its pictures, so it refers to the
     * most recently bound card's picture adapter.
     */
    private var pictureAdapter: PictureCardAdapter? = null

    inner class ViewHolder(val binding: SuggestedRoomItemBinding) : RecyclerView.ViewHolder(binding.root), RoomCardView, View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
        }

        /**
         * count sizes the dot indicator, and pictureSetId is passed through to the new pager
         * adapter.
         */
        override fun setPictures(pictureSetId: Int, count: Int) {
            setupDotsIndicator(count)
            setupPictureAdapter(pictureSetId)
        }

        private fun setupDotsIndicator(pictureCount: Int) {
            val dotsIndicator = binding.roomIndicator
            dotsIndicator.noOfPages = pictureCount
            dotsIndicator.update()
        }

        private fun setupPictureAdapter(id: Int) {
            pictureAdapter = PictureCardAdapter(
                    presenter,
                    id,
                    1f,
                    R.color.light_grey
            )

            val viewPager = binding.imagesViewPager
            viewPager.adapter = pictureAdapter
            viewPager.clipToPadding = false
            viewPager.setPadding(0, 0, 0, 0)
            viewPager.pageMargin = 0
            // Keeps the dot indicator on the page the user swipes to.
            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

                override fun onPageSelected(position: Int) {
                    binding.roomIndicator.currentPage = position
                }
            })
        }

        override fun setPrice(price: String) {
            binding.textValueRoom.text = price
        }

        override fun setTitle(title: String) {
            binding.textTitleRoom.text = title
        }

        override fun setBillsIncluded(billsIncluded: Boolean) {
            val viewBills = binding.billsIncluded.container
            if (billsIncluded) {
                ViewUtils.show(viewBills)
            } else {
                ViewUtils.hide(viewBills)
            }
        }

        override fun onClick(v: View?) {
            // The position is NO_POSITION while the holder is being removed or before layout; such
            // clicks are ignored.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                presenter.onRoomClicked(adapterPosition)
            }
        }

        override fun setSubtitle(subtitle: String?) {
            binding.textNameAgeUserDetail.text = subtitle
        }

        override fun setScore(score: String) {
            // Fills the badge and makes it visible; the presenter calls this only when the room
            // carries a lister score.
            binding.listerScoreBadge.setScore(score)
            ViewUtils.show(binding.listerScoreBadge)
        }
    }

    override fun getItemCount(): Int {
        return this.presenter.roomCount
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        presenter.bindRoom(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding = SuggestedRoomItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

}
