/*
 * Connects a RecyclerView to a NestedSectionListPresenter: the section count and each row's
 * content come from the presenter. This class only inflates the given row layout and wraps it in a
 * NestedSectionViewHolder, passing along the title and text view ids. Binding hands the holder to
 * the presenter as a NestedSectionItemView.
 */
package com.evdara.presentation.nestedsectionlistview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class NestedSectionAdapter(private val presenter: NestedSectionListPresenter,
                           private val layoutResId: Int,
                           private val titleViewResId: Int,
                           private val textViewResId: Int) : RecyclerView.Adapter<NestedSectionViewHolder>() {

    override fun onBindViewHolder(nestedSectionHolder: NestedSectionViewHolder, position: Int) {
        presenter.bindItem(nestedSectionHolder, position)
    }

    override fun getItemCount(): Int = presenter.getItemCount()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NestedSectionViewHolder {
        val view = LayoutInflater.from(parent.context)
                                 .inflate(layoutResId, parent, false)

        return NestedSectionViewHolder(view, titleViewResId, textViewResId)
    }

}
