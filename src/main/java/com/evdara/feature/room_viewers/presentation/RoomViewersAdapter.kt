/*
 * Shows room viewers in a RecyclerView without holding any data of its own. The item count comes
 * from the presenter, and each bind hands the row holder back to the presenter, as a
 * RoomViewerItemView, to be filled. Taps on a row and on its invite button become adapter
 * positions and go to the presenter. Taps on a row with no current position are ignored. The
 * holder only applies what the presenter sets: texts, a circular photo, and an invite button that
 * is enabled or dimmed.
 */
package com.evdara.feature.room_viewers.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.evdara.ui.image.ImageLoader
import com.evdara.roomviewer.binding.ItemUserBinding
import com.evdara.common.utils.ViewUtils
import es.inmovens.badi.R

class RoomViewersAdapter(private val presenter: RoomViewersListContract) : RecyclerView.Adapter<RoomViewersAdapter.RoomViewerViewHolder>() {

    companion object {}

    override fun getItemCount() = presenter.getRoomViewersCount()

    override fun onBindViewHolder(holder: RoomViewerViewHolder, position: Int) { presenter.bindViewHolder(holder, position) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RoomViewerViewHolder(ItemUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class RoomViewerViewHolder(private val binding: ItemUserBinding) : RecyclerView.ViewHolder(binding.root), RoomViewerItemView {
        init {
            binding.containerLayout.setOnClickListener {
                adapterPositionOrNull()?.let { position -> presenter.onRoomViewerClicked(position) }
            }
            binding.buttonInvite.setOnClickListener {
                // The holder itself is passed along so the presenter can change this row's invite
                // button.
                adapterPositionOrNull()?.let { position -> presenter.onInviteClicked(this, position) }
            }
        }

        override fun setOccupation(occupation: String) {
            binding.userLayout.textOccupation.text = occupation
        }

        // Restores full opacity together with enabling, which undoes disable below.
        override fun showInviteButton() = binding.buttonInvite.enable()

        override fun hideInviteButton() = binding.buttonInvite.disable()

        override fun setLanguages(formattedLanguages: String) {
            binding.userLayout.textLanguages.text = formattedLanguages
        }

        override fun setNameAndAge(nameAndAge: String) {
            binding.userLayout.textNameAge.text = nameAndAge
        }

        override fun loadImage(imageUrl: String) {
            ImageLoader.loadCircle(imageUrl, binding.userLayout.imageUser, R.drawable.ic_placeholder_user_connection)
        }

        private fun Button.enable() {
            ViewUtils.enable(this)
            this.alpha = 1f
        }

        // hideInviteButton keeps the button on screen, disabled and drawn at 0.6 alpha.
        private fun Button.disable() {
            ViewUtils.disable(this)
            this.alpha = 0.6f
        }

        // RecyclerView.NO_POSITION maps to null, so both click listeners skip the tap.
        private fun adapterPositionOrNull(): Int? = adapterPosition.takeIf { position -> position != RecyclerView.NO_POSITION }
    }
}
