/*
 * View the progress presenter drives: base interfaces supply readiness and the other callbacks it
 * uses, and showListing adds one ActivityFilter card.
 */
package com.evdara.presentation.overview;

import com.evdara.model.ActivityFilter;
import com.evdara.presentation.base.PresenterAware;
import com.evdara.presentation.base.ReadyView;
import com.evdara.presentation.base.ViewCallbacks;

public interface OverviewProgressView extends ReadyView, ViewCallbacks, PresenterAware {

    void showListing(ActivityFilter item);
}
