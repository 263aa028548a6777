/*
 * Adds a fixed top gap, in pixels, above every RecyclerView item except the one at adapter
 * position 0, so gaps appear only between rows.
 */
package com.evdara.presentation.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    private val firstPosition = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) != firstPosition) {
            outRect.top = spacing
        }
    }

}
