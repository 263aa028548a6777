/*
 * Renders either a single tip row or a headed list of tips. Built with a title and description, it
 * inflates the tip item layout horizontally and fills both texts; built from XML, it inflates the
 * same layout without text. showListerTips or showSeekerTips stores the seeker flag and rerenders.
 * All children are removed, including the inflated row, and the view turns vertical and visible. A
 * styled headline and three tip rows are then added, each row a new instance of this class built
 * from string resources.
 */
package com.evdara.presentation.visit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.airbnb.paris.extensions.style
import com.evdara.binding.ViewTipListItemBinding
import com.evdara.presentation.extensions.dpToPx
import es.inmovens.badi.R

class TipsBookingView : LinearLayout {
    /**
     * Created once and reused by addHeadline, so the same headline view is re-added after
     * removeAllViews on each render.
     */
    private val headlineView: TextView = TextView(context)
    private var isSeeker = false

    constructor(context: Context, title: String, description: String) : super(context) {
        inflateLayout(context)
        setTitle(title)
        setDescription(description)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(context)
    }

    private fun addTip(@StringRes titleRes: Int, @StringRes descriptionRes: Int) {
        val view = TipsBookingView(context, context.getString(titleRes),
                context.getString(descriptionRes))
        addView(view, marginLayoutParams)
    }

    private fun addHeadline() {
        headlineView.style(R.style.HeadLine3_Bold20_AppCompat)
        headlineView.setTextColor(ContextCompat.getColor(headlineView.context, R.color.dark_grey))
        addView(headlineView)
    }

    private fun inflateLayout(context: Context) {
        binding = ViewTipListItemBinding.inflate(LayoutInflater.from(context), this)
        orientation = HORIZONTAL
    }

    private fun render() {
        removeAllViews()
        visibility = VISIBLE
        orientation = VERTICAL
        addHeadline()
        // isSeeker picks which three string pairs are added.
        if (isSeeker) addSeekerTips() else addListerTips()
    }

    private fun addListerTips() {
        addTip(R.string.inbox_popup_visit_completed_lister_tips_0_title,
                R.string.inbox_popup_visit_completed_lister_tips_0_description)
        addTip(R.string.inbox_popup_visit_completed_lister_tips_1_title,
                R.string.inbox_popup_visit_completed_lister_tips_1_description)
        addTip(R.string.inbox_popup_visit_completed_lister_tips_2_title,
                R.string.inbox_popup_visit_completed_lister_tips_2_description)
    }

    private fun addSeekerTips() {
        addTip(R.string.inbox_popup_visit_completed_seeker_tips_0_title,
                R.string.inbox_popup_visit_completed_seeker_tips_0_description)
        addTip(R.string.inbox_popup_visit_completed_seeker_tips_1_title,
                R.string.inbox_popup_visit_completed_seeker_tips_1_description)
        addTip(R.string.inbox_popup_visit_completed_seeker_tips_2_title,
                R.string.inbox_popup_visit_completed_seeker_tips_2_description)
    }

    /**
     * Builds new params on every read, since each child view needs its own instance: wrap-content
     * with a 24 dp top margin converted to pixels.
     */
    private val marginLayoutParams: LayoutParams
        get() {
            val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            layoutParams.topMargin = context.dpToPx(24)
            return layoutParams
        }

    /**
     * Declared after the constructors but initialised to null before their bodies run, so the
     * assignment in inflateLayout is kept.
     */
    private var binding: ViewTipListItemBinding? = null

    private fun setup(seeker: Boolean) {
        this.isSeeker = seeker
        render()
    }

    fun showListerTips() {
        setup(false)
    }

    fun showSeekerTips() {
        setup(true)
    }

    fun setDescription(title: String) {
        binding?.textDescription?.text = title
    }

    fun setTitle(title: String) {
        binding?.textTitle?.text = title
    }
}
