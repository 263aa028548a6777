/*
 * Spaces the cells of a grid RecyclerView so every column keeps the same width while the gaps
 * between columns stay equal to spacing. getItemOffsets derives each cell's column from its
 * adapter position and splits the spacing between its left and right offsets. includeEdge decides
 * whether the outer border and the first row also get space.
 */
package com.evdara.presentation.picturemanagerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // item position
        int position = parent.getChildAdapterPosition(view);
        int column = position % this.spanCount; // item column

        if (this.includeEdge) {
            // With spacing 12 and 3 columns, left/right come out as 12/4, 8/8 and 4/12, so each
            // cell gives up 16 pixels in total and widths stay equal.
            outRect.left = this.spacing - column * this.spacing / this.spanCount;
            // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * this.spacing / this.spanCount;
            // (column + 1) * ((1f / spanCount) * spacing)

            if (position < this.spanCount) { // top edge
                outRect.top = this.spacing;
            }
            outRect.bottom = this.spacing;
        } else {
            // With spacing 12 and 3 columns, left/right are 0/8, 4/4 and 8/0; a right plus the
            // next left always sums to 12. Integer division can leave a pixel of unevenness when
            // spacing is not a multiple of spanCount.
            outRect.left = column * this.spacing / this.spanCount;
            // column * ((1f / spanCount) * spacing)
            outRect.right = this.spacing - (column + 1) * this.spacing / this.spanCount;
            // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            if (position >= this.spanCount) {
                // Without edges every row but the first gets top space, so rows end up separated
                // by exactly one spacing.
                outRect.top = this.spacing;
            }
        }
    }
}
