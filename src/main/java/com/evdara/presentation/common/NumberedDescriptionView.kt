/*
 * Builds a horizontal row that shows a number beside a description, with a title view that is made
 * visible and can be set. Kotlin runs property initializers and init blocks in declaration order,
 * so the binding inflates the row into this layout before init runs. Init then stores the number
 * as the view tag and writes both texts. The number, description and title properties read
 * straight from the TextViews, so the views hold the only copy of each value.
 */
package com.evdara.presentation.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evdara.AttrIdTable
import com.evdara.binding.NumberedListItemBinding
import com.evdara.common.utils.ViewUtils

/**
 * Renders an item with a number and a body text.
 *
 */
class NumberedDescriptionView(context: Context, number: String, description: String) : LinearLayout(context) {

    private val binding: NumberedListItemBinding = NumberedListItemBinding.inflate(LayoutInflater.from(context), this)

    val title: String
        get() = binding.title.text.toString()

    var description: String
        get() = binding.description.text.toString()
        set(description) {
            binding.description.text = description
        }

    var number: String
        get() = binding.number.text.toString()
        set(number) {
            binding.number.text = number
        }

    init {
        initLayout(context, null)
        tag = number
        this.number = number
        this.description = description
        showTitle()
    }

    private fun showTitle() {
        ViewUtils.show(binding.title)
    }

    private fun initLayout(context: Context, attributeSet: AttributeSet?) {
        orientation = LinearLayout.HORIZONTAL
        readAttributes(context, attributeSet)
    }

    /**
     * Only acts when an AttributeSet is given; the init block passes null, so the constructor
     * arguments supply the texts.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, AttrIdTable.NumberedDescriptionView)
            try {
                tag = a.getText(1)
                binding.number.text = a.getText(1)
                binding.description.text = a.getText(0)
            } finally {
                a.recycle()
            }
        }
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

}
