/*
 * Remote contract for recommendations: one page of search preferences for a room, and sending a
 * reply that completes without a value.
 */
package com.evdara.recommendations.domain

import com.evdara.model.Page
import com.evdara.model.SearchPreferences
import io.reactivex.Completable
import io.reactivex.Observable

interface RecommendationsRemoteDataSource {

    fun getRecommendations(roomId: Int, page: Page): Observable<List<SearchPreferences>>

    fun sendRecommendationReply(recommendationReply: RecommendationReply): Completable

}
