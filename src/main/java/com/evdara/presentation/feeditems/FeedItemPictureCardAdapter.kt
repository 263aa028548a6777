/*
 * Pager adapter that shows one feed item's pictures as pages. The picture count and the binding
 * are handed to the presenter by feed item position, and the presenter calls back into
 * PictureViewHolder.bindPicture. Listing pictures get an overlay whose hint label and button are
 * styled from their category and source; any other picture has the overlays hidden. Taps on the
 * image, hint layout and hint text report a contact click, while a banner's button reports its
 * action and is tracked as shown on each bind.
 */
package com.evdara.presentation.feeditems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evdara.binding.PictureHintBinding
import com.evdara.common.utils.StatefulPagerAdapter
import com.evdara.core.fragment.tintCompoundDrawables
import com.evdara.model.ContentBanner
import com.evdara.model.FeedPicture
import com.evdara.model.ListingBase
import com.evdara.common.utils.ViewUtils.hide
import com.evdara.presentation.extensions.getHabitatColor
import com.evdara.presentation.extensions.setDrawables
import com.evdara.common.utils.ViewUtils.show
import com.evdara.ui.image.ImageLoader
import es.inmovens.badi.R

class FeedItemPictureCardAdapter(private val presenter: PictureCardPresenter,
                          private val feedItemPosition: Int,
                          private val widthFraction: Float,
                          private val imageSize: Int)
    : StatefulPagerAdapter<FeedItemPictureCardAdapter.PictureViewHolder>() {

    companion object AdapterFactory {
    }

    /**
     * With more than one picture, each page takes widthFraction of the pager width. For example, 3
     * pictures with a fraction of 0.85 gives 0.85 per page, while a single picture gets the full
     * 1.0.
     */
    override fun getPageWidth(position: Int) =
            if (hasMultiplePictures()) widthFraction else 1.0f

    override fun getItemCount(): Int {
        return presenter.getPictureCount(feedItemPosition)
    }

    override fun createItem(container: ViewGroup, position: Int): PictureViewHolder {
        val view = LayoutInflater.from(container.context).inflate(R.layout.feed_item_picture_card, container, false)
        return PictureViewHolder(view)
    }

    /**
     * The presenter picks the picture for this item and page and binds it through the holder's
     * bindPicture.
     */
    override fun bindItem(holder: PictureViewHolder, position: Int) {
        presenter.bindPicture(holder, feedItemPosition, position)
    }

    private fun hasMultiplePictures() = getItemCount() > 1

    inner class PictureViewHolder(view: View) : PageHolder(view), PictureBindable {

        private val binding: PictureHintBinding = PictureHintBinding.bind(itemView)

        override fun bindPicture(picture: FeedPicture) {
            loadPicture(picture)
            // Only ListingBase pictures get the alpha filter, hint and button. Every other picture
            // type has those overlays hidden.
            when (picture) {
                is ListingBase -> {
                    showAlphaFilter()
                    bindHintLayout()
                    bindHintText(picture)

                    bindPictureActions(picture)
                }
                else -> hidePictureOverlays()
            }
        }

        private fun hidePictureOverlays() {
            hide(binding.alphaFilter)
            hide(binding.hintText)
            hide(binding.hintLayout)
        }

        private fun bindPictureActions(x: ListingBase) {
            val button = binding.pictureButton

            // Banners report their own action and connection id and call trackShown on every bind;
            // any other listing's button reports a contact click.
            when (x) {
                is ContentBanner -> {
                    presenter.trackShown(feedItemPosition)
                    button.setOnClickListener { presenter.onPictureAction(x.action, feedItemPosition, x.connectionId) }
                }
                else -> {
                    button.setOnClickListener { presenter.onContactClicked(feedItemPosition) }
                }
            }
            // The button label is styled only when the listing has a source.
            x.source?.let {
                styleLabel(button, it.content, it.color, it.icon)
            }
        }

        private fun showAlphaFilter() {
            val alphaFilter = binding.alphaFilter
            show(alphaFilter)
        }

        private fun loadPicture(picture: FeedPicture) {
            binding.pictureImage.let {
                ImageLoader.loadWithFallback(picture.value, it, placeholder = imageSize)
                it.setOnClickListener { presenter.onContactClicked(feedItemPosition) }
            }
        }

        private fun bindHintLayout() {
            val layout = binding.hintLayout
            layout.setOnClickListener { presenter.onContactClicked(feedItemPosition) }
            show(layout)
        }

        private fun bindHintText(x: ListingBase) {
            val text = binding.hintText
            text.setOnClickListener { presenter.onContactClicked(feedItemPosition) }
            x.category?.let { c ->
                styleLabel(text, c.content, c.color, c.icon)
            }
        }

        /**
         * The color string is resolved through getHabitatColor, falling back to
         * habitat_neutral_00, and the same color is used for the text and the drawable tint. The
         * icon name picks the compound drawable.
         */
        private fun styleLabel(view: TextView, content: String?, color: String?, icon: String?) {
            view.apply {
                isAllCaps = false
                text = content
                setTextColor(ContextCompat.getColor(context, this.context.getHabitatColor(color, R.color.habitat_neutral_00)))
                setDrawables(chevronIcon(icon))
                tintCompoundDrawables(ContextCompat.getColor(context, context.getHabitatColor(color, R.color.habitat_neutral_00)))
                show(view)
            }
        }

        /**
         * Only "chevron_right" maps to a drawable resource; null or any other name gives 0.
         */
        private fun chevronIcon(s: String?) =
                when (s) {
                    "chevron_right" -> R.drawable.ic_chevron_right_16px
                    else -> 0
                }
    }
}
