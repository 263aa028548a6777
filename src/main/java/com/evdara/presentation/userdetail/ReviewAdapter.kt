/*
 * Shows a fixed list of reviews in a RecyclerView, one item_review row per review. The adapter
 * holds the list and a click callback, hands that callback to each view holder it creates, and
 * asks the holder to bind the review at each position. Taps on a reviewer's picture reach the
 * callback as an Int id.
 */
package com.evdara.presentation.userdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdara.binding.ItemReviewBinding
import com.evdara.ui.image.ImageLoader
import com.evdara.reviews.Review
import es.inmovens.badi.R

class ReviewAdapter(private val reviews: List<Review>,
                    private val clickListener: (Int) -> Unit
) : RecyclerView.Adapter<ReviewAdapter.ReviewViewHolder>() {

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        holder.bind(reviews[position])
    }

    override fun getItemCount() = reviews.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        // Inflating against the parent gives the row its layout params, and attachToRoot stays
        // false because RecyclerView attaches rows itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_review, parent, false)
        return ReviewViewHolder(view, clickListener)
    }

    class ReviewViewHolder(view: View, private val clickListener: (Int) -> Unit) : RecyclerView.ViewHolder(view) {

        fun bind(review: Review) = with(itemView) {
            // The binding is rebuilt from itemView on every bind rather than stored in the holder.
            val binding = ItemReviewBinding.bind(itemView)
            val nationality = review.reviewer.coverPicture?.nationality()
            ImageLoader.loadWithFallback(nationality, binding.userImage, placeholder = R.drawable.ic_placeholder_user_connection, centerCrop = true, dontAnimate = true)
            binding.nameText.text = review.reviewer.firstName
            binding.dateText.text = review.collectedAt
            binding.messageText.text = review.text
            // The listener is replaced on every bind, so a recycled row reports the review it now
            // shows, not the one it showed before.
            binding.userImage.setOnClickListener {
                // Reviewers without an id are not clickable
                val id = review.reviewer.id
                if (id != null) clickListener(id.toInt())
            }
        }
    }
}
