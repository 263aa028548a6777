/*
 * Contract the activity and adapter call into. It answers the adapter's row count and per-row
 * binding, and it receives clicks, retries, help requests and activity results. Every index it
 * takes is an adapter position, and the adapter relies on getRecommendationsCount matching the
 * rows it binds.
 */
package com.evdara.feature.recommendations.presentation

import com.evdara.model.Room
import com.evdara.model.SearchPreferences as User
import com.evdara.presentation.base.PresenterLifecycle

interface RecommendationsPresenter : PresenterLifecycle<RecommendationsView> {
    fun loadRoom(room: Room)
    fun onRetryClicked()
    fun onHelpRequested()
    fun getRecommendationsCount(): Int
    fun onUserClicked(index: Int)
    fun onInviteClicked(binder: RecommendationItemView, index: Int)
    fun onIgnoreClicked(binder: RecommendationItemView, index: Int)

    fun bindRecommendation(binder: RecommendationItemView, index: Int)
    fun onActivityResultReceived(
        requestCode: Int,
        resultCode: Int,
        originalResultCode: Int,
        user: User,
        delete: Boolean
    )
}
