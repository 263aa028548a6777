/*
 * Looks up the title and text views once per row view, using the given ids. Its setters write into
 * those views and do nothing when a lookup found no view.
 */
package com.evdara.presentation.nestedsectionlistview

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class NestedSectionViewHolder(itemView: View, titleViewResId: Int, textViewResId: Int) :
        RecyclerView.ViewHolder(itemView),
        NestedSectionItemView {

    private val titleView = itemView.findViewById<TextView>(titleViewResId)
    private val textView = itemView.findViewById<TextView>(textViewResId)

    override fun setTitle(title: String) {
        titleView?.text = title
    }

    override fun setText(text: List<String>) {
        // Lines are joined with a line break between each pair and none after the last: ["a", "b"]
        // gives a, a break, then b. An empty list gives an empty string.
        val lastIndex = text.lastIndex
        var textToUse = ""

        text.forEachIndexed { index, line ->
            textToUse += line

            if (index != lastIndex) {
                textToUse += "\n"
            }
        }

        textView?.text = textToUse
    }

}
