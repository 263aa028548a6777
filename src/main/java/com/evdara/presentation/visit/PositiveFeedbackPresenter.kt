/*
 * Declares the presenter contract behind PositiveFeedbackDialog. It has lifecycle hooks, click and
 * selection handlers, a loadFeedback entry point called before the dialog is shown, and item
 * access for the timeline adapter.
 */
package com.evdara.presentation.visit

import com.evdara.data.model.visit.VisitAction
import com.evdara.presentation.base.PresenterLifecycle

interface PositiveFeedbackPresenter : PresenterLifecycle<PositiveFeedbackView> {

    fun onPositiveClicked()

    fun onFeedbackDismissed()

    fun onOptionSelected(holder: VisitTimelineAdapter.TimelineLinkViewHolder, position: Int)

    fun onTagSelected(holder: VisitTimelineAdapter.TimelineTextViewHolder, position: Int)

    fun onStepSelected(position: Int)

    fun loadFeedback(isHost: Boolean, feedbackId: Int, visitAction: VisitAction, rating: Int?)

    fun onItemClicked(userClick: VisitTimelineAdapter.TimelineEventViewHolder, position: Int)

    fun onDestroyView()

    fun start()

    /**
     * The dialog's VisitTimelineAdapter receives this presenter, so these two methods supply the
     * timeline rows by position.
     */
    fun getItem(position: Int): VisitTimelineItem
    fun getItemCount(): Int
}
