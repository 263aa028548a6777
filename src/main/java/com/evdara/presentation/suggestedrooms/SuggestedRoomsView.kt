/*
 * Callbacks the presenter uses to refresh the suggestions list or replace it with the empty state.
 */
package com.evdara.presentation.suggestedrooms

import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.base.ViewCallbacks

interface SuggestedRoomsView : ReadyView, PresenterAware, ViewCallbacks {

    fun refreshAdapter()

    fun showEmptyState()

}
