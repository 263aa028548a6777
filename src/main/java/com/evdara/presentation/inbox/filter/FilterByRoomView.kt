/*
 * View contract the presenter drives, adding only a whole-list refresh signal.
 */
package com.evdara.presentation.inbox.filter

import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.base.ViewCallbacks

interface FilterByRoomView : ReadyView, ViewCallbacks, PresenterAware {
    fun notifyRoomsChanged()
}
