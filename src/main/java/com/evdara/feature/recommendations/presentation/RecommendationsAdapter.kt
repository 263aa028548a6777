/*
 * Feeds the recommendations list without storing any data. The row count and each row's contents
 * come from the presenter, and each ViewHolder is itself the RecommendationItemView the presenter
 * writes into. Holders register their click listeners once, at creation, and report clicks with
 * their current adapter position, skipping holders that no longer have one. Invite and ignore
 * clicks also pass the holder, so the presenter can change that row's buttons directly.
 */
package com.evdara.feature.recommendations.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evdara.recommendations.binding.UserRecommendationItemBinding
import com.evdara.ui.image.ImageLoader
import com.evdara.common.utils.ViewUtils
import de.hdodenhof.circleimageview.CircleImageView
import es.inmovens.badi.R

class RecommendationsAdapter(private val presenter: RecommendationsPresenter) :
    RecyclerView.Adapter<RecommendationsAdapter.ViewHolder>() {

    /**
     * This is asked of the presenter on every layout, so the presenter's list is the only source
     * of truth and must change before the matching notify call.
     */
    override fun getItemCount(): Int = presenter.getRecommendationsCount()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        UserRecommendationItemBinding.inflateWithParent(LayoutInflater.from(parent.context), parent, false)
            .let { ViewHolder(it) }

    override fun onBindViewHolder(holder: RecommendationsAdapter.ViewHolder, position: Int) {
        presenter.bindRecommendation(holder, position)
    }

    inner class ViewHolder(private val binding: UserRecommendationItemBinding) :
        RecyclerView.ViewHolder(binding.root), RecommendationItemView {

        /**
         * Listeners are set once per holder, not once per bind, so they read the position at click
         * time instead of capturing the position that was bound.
         */
        init {
            binding.container.setOnClickListener { onProfileClicked(this, this@RecommendationsAdapter, it) }
            binding.buttonInvite.setOnClickListener { onInviteClicked(this, this@RecommendationsAdapter, it) }
            binding.buttonIgnore.setOnClickListener { onIgnoreClicked(this, this@RecommendationsAdapter, it) }
        }

        override fun loadImage(imageUrl: String) {
            ImageLoader
                .loadCircle(
                    imageUrl,
                    binding.root.findViewById<CircleImageView>(R.id.image_user),
                    R.drawable.ic_placeholder_user_connection
                )
        }

        override fun showNameAndAge(nameAndAge: String) {
            binding.root.findViewById<TextView>(R.id.text_name_age).text = nameAndAge
        }

        override fun showLanguages(languages: String) {
            binding.root.findViewById<TextView>(R.id.text_languages).text = languages
        }

        override fun showPadlockIcon() {
            // The padlock stays on the invite button until clearInviteIcon runs. Because holders
            // are reused for other users, each bind needs one of the two calls.
            ContextCompat.getDrawable(binding.buttonInvite.context, R.drawable.habitat_ic_padlock)
                .let(binding.buttonInvite::setIcon)
        }

        override fun clearInviteIcon() {
            binding.buttonInvite.icon = null
        }

        override fun setInviteText(text: String) {
            binding.buttonInvite.text = text
        }

        override fun setIgnoreText(text: String) {
            binding.buttonIgnore.text = text
        }

        override fun disableButtons() {
            disableButton(binding.buttonInvite)
            disableButton(binding.buttonIgnore)
        }

        override fun enableButtons() {
            enableButton(binding.buttonInvite)
            enableButton(binding.buttonIgnore)
        }

        override fun showOccupation(occupation: String) {
            binding.root.findViewById<TextView>(R.id.text_occupation).text = occupation
        }

        /**
         * Disabled buttons are also dimmed to 0.6 opacity, and enableButton restores full opacity.
         */
        private fun disableButton(button: Button) {
            ViewUtils.disable(button)
            button.alpha = 0.6f
        }

        private fun enableButton(button: Button) {
            ViewUtils.enable(button)
            button.alpha = 1f
        }

        /**
         * This is null while the holder has no adapter position, for example during its removal
         * animation after notifyItemRemoved. A late click is then dropped instead of sending
         * NO_POSITION (-1) to the presenter.
         */
        private val validAdapterPosition: Int?
            get() = this.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }

        /**
         * Profile clicks pass only the position, while invite and ignore clicks also pass the
         * holder as the row to update.
         */
        private fun onProfileClicked(holder: ViewHolder, adapter: RecommendationsAdapter, view: View) {
            holder.validAdapterPosition?.also { adapter.presenter.onUserClicked(it) }
        }

        private fun onInviteClicked(holder: ViewHolder, adapter: RecommendationsAdapter, view: View) {
            holder.validAdapterPosition?.also { adapter.presenter.onInviteClicked(holder, it) }
        }

        private fun onIgnoreClicked(holder: ViewHolder, adapter: RecommendationsAdapter, view: View) {
            holder.validAdapterPosition?.also { adapter.presenter.onIgnoreClicked(holder, it) }
        }
    }

    companion object
}
