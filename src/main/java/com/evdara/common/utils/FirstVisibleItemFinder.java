/*
 * Finds the adapter position of the first RecyclerView child that overlaps the padded visible
 * area, measured along the layout manager's own scroll axis. The layout manager is read once at
 * construction, so a manager set later is not seen.
 */
package com.evdara.common.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.OrientationHelper;

import java.util.Objects;

public class FirstVisibleItemFinder {

    final RecyclerView recyclerView;
    final RecyclerView.LayoutManager layoutManager;

    FirstVisibleItemFinder(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.layoutManager = recyclerView.getLayoutManager();
    }

    public static FirstVisibleItemFinder of(RecyclerView recyclerView) {
        Objects.requireNonNull(recyclerView, "Recycler View is null");
        return new FirstVisibleItemFinder(recyclerView);
    }

    public int findFirstVisiblePosition() {
        final View child = findVisibleChild(0, layoutManager.getChildCount(),
                false, true);
        // NO_POSITION is returned when there are no children or when none of them overlaps the
        // visible area.
        return child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
    }

    /**
     * Walks children from fromIndex towards toIndex, excluding toIndex, in either direction. With
     * completelyVisible false it returns the first child that overlaps the area. With true it
     * prefers a fully visible child and falls back to the first partial one if
     * acceptPartiallyVisible is set, otherwise to null.
     */
    View findVisibleChild(int fromIndex, int toIndex, boolean completelyVisible,
                          boolean acceptPartiallyVisible) {
        OrientationHelper helper;
        if (layoutManager.canScrollVertically()) {
            helper = OrientationHelper.createVerticalHelper(layoutManager);
        } else {
            helper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        final int start = helper.getStartAfterPadding();
        final int end = helper.getEndAfterPadding();
        final int next = toIndex > fromIndex ? 1 : -1;
        View partiallyVisible = null;
        for (int i = fromIndex; i != toIndex; i += next) {
            final View child = layoutManager.getChildAt(i);
            final int childStart = helper.getDecoratedStart(child);
            final int childEnd = helper.getDecoratedEnd(child);
            // Child is after the end of RecyclerView or before start
            if (childStart >= end || childEnd <= start) {
                // Example: with start 0 and end 1000, a child from -50 to 100 overlaps and counts,
                // while one from 1000 to 1200 is skipped because its start equals end.
                continue;
            }
            if (completelyVisible) {
                if (childStart >= start && childEnd <= end) {
                    return child;
                } else if (acceptPartiallyVisible && partiallyVisible == null) {
                    partiallyVisible = child;
                }
            } else {
                return child;
            }
        }
        return partiallyVisible;
    }
}
