/*
 * Contract for binding one ActivityFilter card into a holder and reacting when it is clicked.
 */
package com.evdara.presentation.overview;

import com.evdara.model.ActivityFilter;

public interface OverviewCardBinder {
    void onItemClick(ActivityFilter item, int itemPosition);

    void bindItem(OverviewCardHolderView holder, ActivityFilter item);
}
