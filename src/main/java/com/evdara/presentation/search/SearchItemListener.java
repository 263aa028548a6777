/*
 * Callbacks that look up view types and report removed or moved list positions.
 */
package com.evdara.presentation.search;

public interface SearchItemListener {
    int getItemViewType(int position);
    void onItemRemoved(int position);
    void onItemMoved(SearchSavedListener listener, int adapterPosition, int targetPosition);
}
