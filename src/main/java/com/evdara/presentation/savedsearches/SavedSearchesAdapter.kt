/*
 * Shows saved searches in a RecyclerView whose row count, binding and click handling all come from
 * the presenter. Each ViewHolder exposes small setters the presenter calls while binding, and
 * forwards arrow clicks, long presses and alert checkbox taps with the row's current adapter
 * position. refresh rebinds every row after the presenter changes its list or selection.
 */
package com.evdara.presentation.savedsearches

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evdara.binding.ItemSavedSearchBinding
import com.evdara.presentation.extensions.show
import es.inmovens.badi.R

class SavedSearchesAdapter(private val presenter: SavedSearchesPresenter) :
    RecyclerView.Adapter<SavedSearchesAdapter.ViewHolder>() {

    override fun getItemCount(): Int = presenter.savedSearchCount

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = presenter.bindViewHolder(holder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ItemSavedSearchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )

        return ViewHolder(binding)
    }

    fun refresh() = notifyDataSetChanged()

    /**
     * Declared inner so its listeners can reach the adapter's presenter.
     */
    inner class ViewHolder(
            private val binding: ItemSavedSearchBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.arrowButton.setOnClickListener {
                // Skips clicks that come while the holder has no adapter position (NO_POSITION),
                // for example while the data set is being redrawn after notifyDataSetChanged.
                if (isValidPosition(adapterPosition)) {
                    presenter.onItemClicked(adapterPosition)
                }
            }

            binding.container.setOnLongClickListener {
                if (isValidPosition(adapterPosition)) {
                    presenter.onItemLongClicked(adapterPosition)
                }
                // Returning true consumes the long press so no ordinary click follows it.
                true
            }

            binding.alertCheckBox.setOnClickListener { view ->
                if (isValidPosition(adapterPosition)){
                    // By the time the click listener runs the box has already toggled, so
                    // isChecked is the new state requested by the user.
                    presenter.onAlertToggled((view as CheckBox).isChecked, adapterPosition)
                }
            }
        }


        fun setName(name: String) { binding.savedName.text = name }

        fun setSummary(summary: String) { binding.savedSummary.text = summary }

        fun checkAlertBox() { binding.alertCheckBox.isChecked = true }

        fun uncheckAlertBox() { binding.alertCheckBox.isChecked = false }

        // Holders are reused, so the presenter calls one of the two background setters on every
        // bind to clear any selected colour left from a previous row.
        fun setSelectedBackground() { binding.container.setBackgroundColor(ContextCompat.getColor(itemView.context,R.color.medium_grey))  }

        fun setUnselectedBackground() {
            binding.container.setBackgroundResource(R.drawable.button_background_grey_transparency)
        }

        fun showAlertBox() { binding.alertCheckBox.show() }

        private fun isValidPosition(position: Int) = position != RecyclerView.NO_POSITION

    }

}
