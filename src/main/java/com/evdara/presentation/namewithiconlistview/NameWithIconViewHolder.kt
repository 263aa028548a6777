/*
 * Looks up the icon and name views once per row view, using the given ids, and writes into them.
 * If a lookup finds nothing, that setter does nothing. setIcon also stores the resource id as the
 * image view's tag.
 */
package com.evdara.presentation.namewithiconlistview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class NameWithIconViewHolder(itemView: View, imageViewResId: Int, textViewResId: Int) : RecyclerView.ViewHolder(itemView),
                                                                                        NameWithIconItemView {

    private val imageView = itemView.findViewById<ImageView>(imageViewResId)
    private val textView = itemView.findViewById<TextView>(textViewResId)

    override fun setIcon(icon: Int) {
        imageView?.setImageResource(icon)
        imageView?.tag = icon
    }

    override fun setName(name: String) {
        textView?.text = name
    }

}
