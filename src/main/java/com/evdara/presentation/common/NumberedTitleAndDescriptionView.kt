/*
 * Builds a horizontal row with a number, a title and an optional description, all taken from the
 * constructor. The binding inflates into this layout first. Init then tags the view with its
 * number and fills the texts through the public setters, which callers can also use later. The
 * read-only properties return whatever the TextViews currently show.
 */
package com.evdara.presentation.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evdara.AttrIdTable
import com.evdara.binding.NumberedListItemBinding

/**
 * Renders an item with a number and a title text.
 *
 */
class NumberedTitleAndDescriptionView(
        context: Context,
        number: String,
        title: String,
        description: String?
) : LinearLayout(context) {

    private val binding: NumberedListItemBinding = NumberedListItemBinding.inflate(LayoutInflater.from(context), this)

    val title: String
        get() = binding.title.text.toString()

    val description: String
        get() = binding.description.text.toString()

    val number: String
        get() = binding.number.text.toString()

    init {
        initView(context, null)
        tag = number
        setNumber(number)
        setTitle(title)
        // A null description leaves the description view with whatever text the layout gives it.
        description?.let {
            setDescription(it)
        }
    }

    private fun initView(context: Context, attributeSet: AttributeSet?) {
        // The binding has already inflated the row's views into this layout.
        orientation = HORIZONTAL

        readAttributes(context, attributeSet)
    }

    /**
     * Styled attribute index 1 feeds both the tag and the number, index 2 the title and index 0
     * the description; the array is recycled even if reading fails.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, AttrIdTable.NumberedTitleAndDescriptionView)
            try {
                tag = a.getText(1)
                binding.number.text = a.getText(1)
                binding.title.text = a.getText(2)
                binding.description.text = a.getText(0)
            } finally {
                a.recycle()
            }
        }
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setDescription(description: String) {
        binding.description.text = description
    }

    fun setNumber(number: String) {
        binding.number.text = number
    }
}
