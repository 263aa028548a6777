/*
 * Gives only the last item of a RecyclerView a left offset, so the items together finish at the
 * list's right edge; every other item gets no offset. getItemOffsets measures the last item, adds
 * the widths of the items before it through sumPrecedingWidths, and uses a zero offset when
 * needsAlignment holds. The list needs a LinearLayoutManager and children with MarginLayoutParams,
 * or the casts throw.
 */
package com.evdara.presentation.search;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SearchPlaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Sums width plus left and right margins for positions 0 to index-2, which is every item
     * before the last when index is the item count. A position adds to the sum only if a view is
     * found for it, and with fewer than two items the sum is 0.
     */
    private int sumPrecedingWidths(RecyclerView parent, int index) {
        int sum = 0;

        if (isMultiSpan(index)) {
            for (int i = 0; i < index - 1; i++) {
                View precedingView = parent.getLayoutManager().findViewByPosition(i);

                if (precedingView == null) {
                    precedingView = parent.getLayoutManager().findViewByPosition(RecyclerView.NO_POSITION);
                }

                if (precedingView != null) {
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) precedingView.getLayoutParams();
                    sum += precedingView.getWidth() + lp.leftMargin + lp.rightMargin;
                }
            }
        }

        return sum;
    }

    // Offsets the last item so that the row of items ends at the right edge of the list.
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int num = state.getItemCount();

        if (isLastItem(view, parent, num)) {
            view.measure(parent.getWidth(), parent.getHeight());
            // E.g. with three items, where the first two take 200 px each including margins and
            // the last measures 150, width is 550. A 1000 px list then gives a 450 px offset
            // unless needsAlignment is true, and a negative gap is clamped to 0.
            int width = sumPrecedingWidths(parent, num) + view.getMeasuredWidth();

            int margin;
            if (!this.needsAlignment(parent, num, width)) {
                margin = parent.getWidth() - width;
            } else {
                margin = 0;
            }
            margin = margin < 0 ? 0 : margin;
            outRect.set(margin, 0, 0, 0);
        } else {
            outRect.setEmpty();
        }
    }

    /**
     * True with two or more items when the first fully visible position is above 1, or is 1 or 0
     * while totalWidth exceeds the list. NO_POSITION (-1), returned when no item is fully visible,
     * gives false.
     */
    boolean needsAlignment(RecyclerView parent, int num, int totalWidth) {
        LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
        int edgePosition = manager.findFirstCompletelyVisibleItemPosition();
        boolean overflow = totalWidth > parent.getMeasuredWidth();
        boolean alignable = isMultiSpan(num) && (isRowFilled(overflow, edgePosition) || isSingleEdge(overflow, edgePosition));
        return alignable;
    }

    private boolean isRowFilled(boolean overflow, int edgePosition) {
        return edgePosition > 1 || (edgePosition == 1 && overflow);
    }

    private boolean isSingleEdge(boolean overflow, int edgePosition) {
        return edgePosition == 0 && overflow;
    }

    private boolean isMultiSpan(int num) {
        return num > 1;
    }

    private boolean isLastItem(View view, RecyclerView parent, int num) {
        int position = parent.getChildAdapterPosition(view);
        return (position == num - 1);
    }
}
