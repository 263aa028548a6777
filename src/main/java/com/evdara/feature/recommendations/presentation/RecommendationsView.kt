/*
 * Commands the presenter sends to the screen: showing, refreshing or removing list rows, setting
 * the room title, toggling the premium label, showing snackbars and the tip dialog, and closing.
 * showError has a default that hands the error to attachPresenter.
 */
package com.evdara.feature.recommendations.presentation

import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.base.RefreshListener
import com.evdara.presentation.base.ViewCallbacks

interface RecommendationsView : ReadyView, ViewCallbacks, RefreshListener, PresenterAware {
    fun showRecommendations()
    fun setRoomTitle(roomTitle: String)
    fun refreshRecommendations()
    fun onRecommendationRemoved(index: Int)
    fun hideRecommendations()
    fun showPremiumLabel()
    fun hidePremiumLabel()
    fun closeScreen()
    fun showSnackbar(messageRes: Int)
    fun showTipDialog(title: String, message: String, onBadiPlus: Boolean)
    fun showError(error: com.evdara.presentation.ErrorMvp) = attachPresenter(error)
}
