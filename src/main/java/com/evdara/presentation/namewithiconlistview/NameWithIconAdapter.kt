/*
 * Connects a RecyclerView to a NameWithIconListPresenter: the item count and each row's content
 * come from the presenter. This class only inflates the given row layout and wraps it in a
 * NameWithIconViewHolder, passing along the image and text view ids. Binding hands the holder to
 * the presenter as a NameWithIconItemView.
 */
package com.evdara.presentation.namewithiconlistview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class NameWithIconAdapter(private val iconAndNamePresenter: NameWithIconListPresenter,
                          private val layoutResId: Int,
                          private val imageViewResId: Int,
                          private val textViewResId: Int) : RecyclerView.Adapter<NameWithIconViewHolder>() {

    override fun onBindViewHolder(nameWithIconHolder: NameWithIconViewHolder, position: Int) {
        iconAndNamePresenter.bindItem(nameWithIconHolder, position)
    }

    override fun getItemCount(): Int = iconAndNamePresenter.getItemCount()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameWithIconViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        val view = LayoutInflater.from(parent.context)
                                 .inflate(layoutResId, parent, false)

        return NameWithIconViewHolder(view, imageViewResId, textViewResId)
    }

}
