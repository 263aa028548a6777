/*
 * RecyclerView adapter for the visit timeline that takes its items and all binding work from a
 * PositiveFeedbackPresenter. getItemViewType maps each item's class to one of three view types,
 * and onCreateViewHolder inflates the matching binding into a holder. onBindViewHolder hands the
 * holder and position back to the presenter, which fills the holder through its bind and
 * setTimelineType methods. Link rows report taps to the presenter with their current position.
 */
package com.evdara.presentation.visit

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.evdara.binding.ItemTimelineComplexBinding
import com.evdara.binding.ItemTimelineComplexWithLinkBinding
import com.evdara.binding.TimelineItemBinding
import com.evdara.core.fragment.linkify

class  VisitTimelineAdapter(val presenter: PositiveFeedbackPresenter) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Consecutive view type ids: EVENT is 1, COMPLEX_EVENT is 2 and COMPLEX_EVENT_WITH_LINK is 3.
     */
    companion object {
        const val EVENT = 1
        const val COMPLEX_EVENT = EVENT + 1
        const val COMPLEX_EVENT_WITH_LINK = COMPLEX_EVENT + 1
    }

    /**
     * Any view type other than the two complex ones, including EVENT, gets a plain event holder.
     * Each binding is inflated with attachToParent false, as RecyclerView requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            COMPLEX_EVENT_WITH_LINK ->
                TimelineLinkViewHolder(
                        ItemTimelineComplexWithLinkBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false)
                              )
            COMPLEX_EVENT ->
                TimelineTextViewHolder(
                        ItemTimelineComplexBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false))
            else ->
                TimelineEventViewHolder(
                        TimelineItemBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false))
        }
    }

    /**
     * ComplexEventWithLink is tested before ComplexEvent, and every other item type falls back to
     * EVENT.
     */
    override fun getItemViewType(position: Int): Int {
        return when (presenter.getItem(position)) {
            is ComplexEventWithLink -> COMPLEX_EVENT_WITH_LINK
            is ComplexEvent -> COMPLEX_EVENT
            else -> EVENT
        }
    }

    /**
     * Relies on the mapping in onCreateViewHolder: a holder that is neither a text holder nor a
     * link holder is cast to TimelineEventViewHolder.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is TimelineTextViewHolder -> presenter.onTagSelected(holder, position)
            is TimelineLinkViewHolder -> presenter.onOptionSelected(holder, position)
            else -> presenter.onItemClicked(holder as TimelineEventViewHolder, position)
        }
    }

    /**
     * The count and the items both come from the presenter.
     */
    override fun getItemCount(): Int = presenter.getItemCount()

    inner class TimelineEventViewHolder(private val binding: TimelineItemBinding) :
            ViewHolder(binding.root) {

        fun setTimelineType(type: Int) {
            binding.timelineView.setTimelineType(type)
        }

        fun bindText(text: String) {
            binding.textTimelineTitle.text = text
        }
    }

    inner class TimelineTextViewHolder(private val binding: ItemTimelineComplexBinding) :
            ViewHolder(binding.root) {

        fun setTimelineType(type: Int) {
            binding.timelineComplex.setTimelineType(type)
        }

        fun bindText(text: String) {
            binding.textTimelineTitle.text = text
        }

        fun bindLabel(text: String) {
            binding.textTimelineDescription.text = text
        }
    }

    inner class TimelineLinkViewHolder(private val binding: ItemTimelineComplexWithLinkBinding) :
            ViewHolder(binding.root) {

        fun bindText(text: String) {
            binding.textTimelineWithLinkTitle.text = text
        }

        fun bindLabel(text: String) {
            binding.textTimelineWithLinkDescription.text = text
        }

        /**
         * The linkified span and a tap anywhere on the text both call onStepSelected.
         * adapterPosition is read at click time, so it gives the row's current position.
         */
        fun bindLinkText(text: String) {
            binding.textTimelineBenefits.apply {
                setText(
                        text.linkify(link = "") { presenter.onStepSelected(adapterPosition) },
                        TextView.BufferType.SPANNABLE)
                setOnClickListener { presenter.onStepSelected(adapterPosition) }
            }
        }
    }
}
