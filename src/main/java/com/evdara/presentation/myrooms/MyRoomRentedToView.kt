/*
 * Sets the screen callbacks the presenter drives; MyRoomRentedToActivity implements them.
 */
package com.evdara.presentation.myrooms

import com.evdara.model.room.Match
import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.base.ViewCallbacks

interface MyRoomRentedToView : ReadyView, ViewCallbacks, PresenterAware {

    fun showEmptyState()
    fun hideEmptyState()
    fun showMatches(matchList: List<Match>)
    /**
     * The picked date or a cancellation must be reported back to the presenter so the rental gets
     * saved.
     */
    fun showDatePicker()
    fun showReminderDialog()
}
