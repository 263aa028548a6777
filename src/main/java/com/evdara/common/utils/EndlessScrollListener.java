/*
 * Scroll listener that reports the first visible position on every scroll and asks the subclass
 * for the next page when a downward scroll brings the last visible item within visibleThreshold
 * items of the end. The loading flag blocks further requests until the item count grows past
 * previousTotal, and a shrinking count restarts paging from startPage. reset restores the initial
 * state for a fresh list.
 */
package com.evdara.common.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {


    private int visibleThreshold = 5;
    private int currentPage = 1;
    private int previousTotal = 0;
    private boolean loading = true;
    private int startPage = 1;
    private int pageCount = 0;
    RecyclerView.LayoutManager layoutManager;
    FirstVisibleItemFinder scrollState;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Returns the largest entry, or 0 for an empty array; for example {3, 7, 5} gives 7.
     */
    public int findMax(int[] lastPositions) {
        int max = 0;
        for (int i = 0; i < lastPositions.length; i++) {
            if (i == 0) {
                max = lastPositions[i];
            } else if (lastPositions[i] > max) {
                max = lastPositions[i];
            }
        }
        return max;
    }

    public void reset() {
        currentPage = startPage;
        previousTotal = 0;
        loading = true;
        pageCount = 0;
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

    public abstract void onPageChanged(int page);

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {

        // pageCount receives the first visible position found by FirstVisibleItemFinder, and
        // onPageChanged gets it on every scroll, whatever the direction.
        scrollState = FirstVisibleItemFinder.of(view);
        pageCount = scrollState.findFirstVisiblePosition();
        onPageChanged(pageCount);

        if (dy > 0) {
            int totalItemCount = layoutManager.getItemCount();
            int lastVisibleItemPosition = 0;

            if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                int[] lastVisibleItemPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
                lastVisibleItemPosition = findMax(lastVisibleItemPositions);
            } else if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
            } else if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            }

            // A smaller count than before means the data was replaced; paging restarts, and an
            // empty list re-arms loading so its first growth is treated as the pending load
            // completing.
            if (totalItemCount < previousTotal) {
                this.currentPage = this.startPage;
                this.previousTotal = totalItemCount;
                if (totalItemCount == 0) {
                    this.loading = true;
                }
            }

            if (loading && (totalItemCount > previousTotal)) {
                loading = false;
                previousTotal = totalItemCount;
            }

            // Example with threshold 5: 20 items and last visible 16 give 21 > 20, so page 2 is
            // requested with onLoadMore(2, 20, view) and loading blocks repeats until the count
            // exceeds 20.
            if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
                currentPage++;
                onLoadMore(currentPage, totalItemCount, view);
                loading = true;
            }
        }
    }

}
