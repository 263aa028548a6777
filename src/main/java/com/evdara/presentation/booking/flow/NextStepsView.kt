/*
 * Vertical layout that shows a booking's next steps: a headline, three numbered
 * NumberedTitleAndDescriptionView tips, and, for the seeker and lister sets, a tappable learn-more
 * line. setup stores the listener, an optional number and the lister flag through applyState.
 * applyState then calls render, which clears and rebuilds all children. The step set is chosen by
 * seeker first, then lister, and otherwise falls to the received set.
 */
package com.evdara.presentation.booking.flow

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.paris.extensions.style
import com.evdara.core.fragment.linkify
import com.evdara.presentation.common.NumberedTitleAndDescriptionView
import com.evdara.presentation.extensions.dpToPx
import es.inmovens.badi.R

class NextStepsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Single instances are reused across renders. This works because render removes all children
     * first, and adding a view that still has a parent throws.
     */
    private val headlineView: TextView = TextView(context)
    private val learnMoreView: TextView = TextView(context)
    private var quantity: Int? = null
    /**
     * Must be set through setup before the learn-more link is tapped.
     */
    private lateinit var listener: OnLearnMoreListener
    private var seeker: Boolean = false
    private var lister: Boolean = true

    interface OnLearnMoreListener {
        fun onLearnMoreClick()
    }

    private fun addLearnMoreLink() {
        learnMoreView.style(R.style.Body3_Regular14_AppCompat)
        learnMoreView.setTextColor(ContextCompat.getColor(learnMoreView.context, R.color.dark_grey))
        learnMoreView.text = learnMoreView.context.getString(R.string.booking_flow_learn_more)
        // Lets the clickable span built by linkify respond to taps.
        learnMoreView.movementMethod = LinkMovementMethod.getInstance()
        val learnMoreText = learnMoreView.context.getString(R.string.booking_flow_learn_more)
        val boldText = learnMoreView.context.getString(R.string.booking_flow_booking_policy)
        // linkify receives the bold phrase and a callback that calls whichever listener is current
        // at tap time.
        val spannableText = learnMoreText.linkify(boldText) { listener.onLearnMoreClick() }
        learnMoreView.setText(spannableText, TextView.BufferType.SPANNABLE)
        addView(learnMoreView, marginLayoutParams)
    }

    private fun addTip(stepResId: Int, titleResId: Int, summaryResId: Int?, timeLimit: Int?) {
        val number = context.getString(stepResId)
        val title = context.getString(titleResId)
        val summary = formatTip(summaryResId, timeLimit)
        val tip = NumberedTitleAndDescriptionView(context, number, title, summary)
        addView(tip, marginLayoutParams)
    }

    fun setup(listener: OnLearnMoreListener, timeLimit: Int?, lister: Boolean) {
        // Passes seeker as false, so render chooses between the lister and received sets;
        // timeLimit becomes quantity.
        applyState(listener, timeLimit, false, lister)
    }

    private fun applyState(listener: OnLearnMoreListener, quantity: Int?, seeker: Boolean, lister: Boolean) {
        this.listener = listener
        this.quantity = quantity
        this.seeker = seeker
        this.lister = lister
        render()
    }

    private fun addHeadline(headline: Int) {
        headlineView.style(R.style.HeadLine3_Bold20_AppCompat)
        headlineView.setTextColor(ContextCompat.getColor(headlineView.context, R.color.dark_grey))
        headlineView.text = headlineView.context.getString(headline)
        addView(headlineView)
    }

    /**
     * Returns null when there is no description resource. Example: with messageId set and value 48
     * it returns getString(messageId, 48), filling the format argument, while a null value gives
     * the plain string.
     */
    private fun formatTip(messageId: Int?, value: Int?): String? {
        var message: String? = null
        if (messageId != null) {
            message = if (value != null) {
                context.getString(messageId, value)
            } else {
                context.getString(messageId)
            }
        }
        return message
    }

    private fun render() {
        // Clearing first makes repeated setup calls rebuild the rows instead of stacking
        // duplicates.
        removeAllViews()
        visibility = VISIBLE
        orientation = VERTICAL
        if (seeker) {
            addSeekerSteps()
        } else if (this.lister) {
            addListerSteps()
        } else {
            addReceivedSteps()
        }
    }

    /**
     * Builds a new params object with a 24dp top margin on each call, so no two views share one;
     * the headline is added without it.
     */
    private val marginLayoutParams: LayoutParams
        get() {
            val tipParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            tipParams.topMargin = context.dpToPx(24)
            return tipParams
        }

    /**
     * The received set shows titles only, with no descriptions and no learn-more link.
     */
    private fun addReceivedSteps() {
        addHeadline(R.string.booking_flow_next_steps_received)
        addTip(R.string.tip_step_1, R.string.booking_received_why_book_bubble_1, null, null)
        addTip(R.string.tip_step_2, R.string.booking_received_why_book_bubble_2, null, null)
        addTip(R.string.tip_step_3, R.string.booking_received_why_book_bubble_3, null, null)
    }

    private fun addListerSteps() {
        addHeadline(R.string.booking_flow_next_steps)
        addTip(R.string.tip_step_1, R.string.booking_flow_lister_next_steps_1, R.string.booking_flow_lister_next_steps_1_text, quantity)
        addTip(R.string.tip_step_2, R.string.booking_flow_lister_next_steps_2, R.string.booking_flow_lister_next_steps_2_text, null)
        addTip(R.string.tip_step_3, R.string.booking_flow_lister_next_steps_3, R.string.booking_flow_lister_next_steps_3_text, null)
        addLearnMoreLink()
    }

    private fun addSeekerSteps() {
        addHeadline(R.string.booking_seeker_next_steps_title)
        addTip(R.string.tip_step_1, R.string.booking_seeker_next_steps_1, R.string.booking_seeker_next_steps_1_text, quantity)
        addTip(R.string.tip_step_2, R.string.booking_seeker_next_steps_2, R.string.booking_seeker_next_steps_2_text, null)
        addTip(R.string.tip_step_3, R.string.booking_seeker_next_steps_3, R.string.booking_seeker_next_steps_3_text, null)
        addLearnMoreLink()
    }
}
