/*
 * What the history presenter needs from its screen: readiness, the methods of ViewCallbacks and
 * PresenterAware, and a full adapter refresh after new rows arrive.
 */
package com.evdara.presentation.booking.history;

import com.evdara.presentation.base.PresenterAware;
import com.evdara.presentation.base.ReadyView;
import com.evdara.presentation.base.ViewCallbacks;

public interface BookingHistoryView extends ReadyView,
        ViewCallbacks, PresenterAware {

    void notifyAdapterDataChanged();
}
