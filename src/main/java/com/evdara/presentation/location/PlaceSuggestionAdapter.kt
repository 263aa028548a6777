/*
 * Shows autocomplete place predictions in a RecyclerView, leaving the data and click handling to a
 * SuggestionListPresenter. The adapter asks the presenter for the item count and, on bind, passes
 * it each holder as a SuggestionView, so the presenter fills the row through the view methods. Row
 * taps go back to the presenter as adapter positions.
 */
package com.evdara.presentation.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdara.binding.ItemPlaceSuggestionBinding
import com.google.android.libraries.places.api.model.AutocompletePrediction

class PlaceSuggestionAdapter : RecyclerView.Adapter<PlaceSuggestionAdapter.SuggestionViewHolder>() {

    /**
     * Must be set before the RecyclerView first queries this adapter, or the lateinit access
     * throws.
     */
    lateinit var presenter: SuggestionListPresenter

    override fun getItemCount(): Int {
        return presenter.getSuggestionCount()
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        presenter.bindSuggestion(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPlaceSuggestionBinding.inflate(inflater, parent, false)
        return SuggestionViewHolder(binding)
    }

    inner class SuggestionViewHolder(private val binding: ItemPlaceSuggestionBinding)
        : RecyclerView.ViewHolder(binding.root), SuggestionView, View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
        }

        override fun setPrimaryText(placeSuggestion: AutocompletePrediction) {
            // The Places SDK applies the given span to the parts of the text that match the query.
            binding.titleText.text = placeSuggestion.getPrimaryText(getBoldSpan())
        }

        override fun hideIcon() {
            binding.tagText.visibility = View.GONE
        }

        override fun setSecondaryText(placeSuggestion: AutocompletePrediction) {
            binding.subtitleText.text = placeSuggestion.getSecondaryText(getBoldSpan())
        }

        override fun onClick(v: View) {
            // A tap during a layout change or after the row is removed can report NO_POSITION, and
            // that value is not forwarded.
            if (adapterPosition != RecyclerView.NO_POSITION)
                this@PlaceSuggestionAdapter.presenter.onSuggestionClicked(adapterPosition)
        }
    }
}
