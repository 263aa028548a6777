package com.evdara.presentation.common

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import es.inmovens.badi.R

/**
 * Custom adapter similar to ArrayAdapter that allow creating multiple view
 *
 * @param context context
 * @param layoutResId View to use for each string in the items collection
 * @param dropDownLayoutResId View to use for each string in the drop down collection
 * @param textViewResId Identifier of the TextView in layoutResId where the string is set
 * @param dropDownTextViewResId Identifier of the TextView in dropDownLayoutResId where the string is set
 * @param hintResId Identifier of the String used as hint
 * @param items Collection of items to render
 */
class HintArrayAdapter(
    context: Context,
    private val layoutResId: Int,
    private val dropDownLayoutResId: Int,
    private val textViewResId: Int,
    private val dropDownTextViewResId: Int,
    private val hintResId: Int,
    items: List<CharSequence>
) : ArrayAdapter<CharSequence>(context, layoutResId, textViewResId, items) {

    /**
     * Returns the row whatever its position, but the hint row is collapsed to zero height in
     * setDropDownText. A TextView id that points at a non-TextView is rethrown as
     * IllegalStateException.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView

        // A collapsed hint row is never reused, so a fresh row keeps its own layout height.
        if (view ==null || view.tag == HIDDEN_HINT_TAG) {
            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(dropDownLayoutResId, parent, false)
        }

        return try {
            setDropDownText(view, position)
            view
        } catch (e: ClassCastException) {
            Log.e("ArrayWithHintAdapter", "You must supply a resource ID for a TextView inside the dropdown")
            throw IllegalStateException("ArrayAdapter requires the resource ID to be a TextView", e)
        }
    }

    /**
     * The text colour is set for every position, so a recycled view never keeps the hint colour.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView

        if (view == null) {
            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(layoutResId, parent, false)
        }

        return try {
            setItemText(view, position)
            view
        } catch (e: ClassCastException) {
            Log.e("ArrayWithHintAdapter", "You must supply a resource ID for a TextView")
            throw IllegalStateException("ArrayAdapter requires the resource ID to be a TextView", e)
        }
    }

    private fun setDropDownText(view: View, position: Int) {
        // 0 means no TextView id was given, so the inflated view itself must be the TextView.
        val textView = when (dropDownTextViewResId) {
            0 -> {
                // If no custom view was set, assume the whole control is a TextView
                view as TextView
            }
            else -> {
                // otherwise, find the TextView contained in the view
                view.findViewById<View>(dropDownTextViewResId) as TextView
            }
        }

        textView.text = super.getItem(position)

        // Hide Hint in dropdown
        if (position == this.hintPosition) {
            // The height is zeroed both on the view and in its layout params.
            textView.height = 0

            val layoutParams = textView.layoutParams

            layoutParams.height = 0
            textView.layoutParams = layoutParams
            view.tag = HIDDEN_HINT_TAG
        }
    }

    private fun setItemText(view: View, position: Int) {
        val textView = when (textViewResId) {
            0 -> {
                // If no custom view was set, assume the whole control is a TextView
                view as TextView
            }
            else -> {
                // otherwise, find the TextView contained in the view
                view.findViewById<View>(textViewResId) as TextView
            }
        }

        if (position == this.hintPosition) {
            val textColor = ContextCompat.getColorStateList(context, R.color.habitat_neutral_50)
            textView.setTextColor(textColor)
        } else {
            val textColor = ContextCompat.getColorStateList(context, R.color.habitat_neutral_80)
            textView.setTextColor(textColor)
        }

        // Display the value in the collection
        textView.text = getItem(position)
    }

    /**
     * The hint is always the last item. For 3 options plus the hint, count is 4 and hintPosition
     * is 3. An empty adapter gives -1.
     */
    val hintPosition: Int
        get() = this.count - 1

    /**
     * Only real options come before the hint. With hintPosition 3, positions 0 to 2 are selectable
     * and 3 is not.
     */
    fun isSelectable(position: Int): Boolean {
        return position < this.hintPosition
    }

    companion object HintArrayAdapterFactory {
        fun create(
            context: Context,
            layoutResId: Int,
            dropDownLayoutResId: Int,
            textViewResId: Int = 0,
            dropDownTextViewResId: Int = 0,
            hintResId: Int = R.string.listing_setup_services_cleaning_placeholder,
            itemsArrayResId: Int? = nullValue
        ): HintArrayAdapter {
            // With no array id the list holds only the hint, which then sits at position 0.
            val items = itemsArrayResId?.let {
                val charSequenceArray = context.resources.getTextArray(itemsArrayResId)
                charSequenceArray.toMutableList()
            } ?: mutableListOf()

            // The hint is always appended as the last item
            items.add(context.getString(hintResId))

            return HintArrayAdapter(
                context = context,
                layoutResId =  layoutResId,
                dropDownLayoutResId = dropDownLayoutResId,
                textViewResId = textViewResId,
                dropDownTextViewResId = dropDownTextViewResId,
                hintResId = hintResId,
                items = items
            )
        }

        private val nullValue: Nothing? = null

        private const val HIDDEN_HINT_TAG = "hiddenHint"

    }
}
