/*
 * Pass-through from the use cases to the remote data source. Its only added logic is that every
 * recommendations request uses the default page.
 */
package com.evdara.recommendations.domain

import com.evdara.model.Page
import com.evdara.model.SearchPreferences
import io.reactivex.Completable
import io.reactivex.Observable

class RecommendationsRepository(private val recommendationsRemoteDataSource: RecommendationsRemoteDataSource) {

    fun getRecommendations(roomId: Int): Observable<List<SearchPreferences>> {
        // No page argument is exposed, so every call requests whatever Page.defaultPage yields.
        val page = Page.defaultPage()
        return recommendationsRemoteDataSource.getRecommendations(roomId, page)
    }

    fun sendRecommendationReply(recommendationReply: RecommendationReply): Completable {
        return recommendationsRemoteDataSource.sendRecommendationReply(recommendationReply)
    }

}
