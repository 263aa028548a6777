/*
 * Remote data source for recommendations that calls the API service and applies a mapper in each
 * direction. Responses are mapped into search preferences, and replies are mapped into reject
 * request bodies.
 */
package com.evdara.recommendations.data

import com.evdara.model.Page as RequestConfiguration
import com.evdara.model.SearchPreferences
import com.evdara.recommendations.domain.RecommendationReply
import com.evdara.recommendations.domain.RecommendationsRemoteDataSource
import io.reactivex.Completable
import io.reactivex.Observable

class RecommendationsRepositoryImpl(
        private val recommendationsApiService: RecommendationsApiService,
        private val recommendationsRemoteMapper: RecommendationsRemoteMapper,
        private val recommendationReplyRequestMapper: RecommendationReplyRequestMapper
) : RecommendationsRemoteDataSource {

    /**
     * The page settings' page and limit become the page and per query values. For page 3 and limit
     * 10 the API is asked for page=3&per=10, and each emitted response is mapped to a list.
     */
    override fun getRecommendations(roomId: Int, requestConfiguration: RequestConfiguration): Observable<List<SearchPreferences>> {
        val page = requestConfiguration.page
        val perPage = requestConfiguration.limit

        return recommendationsApiService.getRecommendations(roomId, page, perPage).map { recommendationsRemoteMapper.map(it) }
    }

    /**
     * Every reply sent through here goes to the reject endpoint, and the returned Completable
     * carries only success or failure.
     */
    override fun sendRecommendationReply(recommendationReply: RecommendationReply): Completable {
        val reply = recommendationReplyRequestMapper.map(recommendationReply)

        return recommendationsApiService.rejectRecommendation(reply)
    }
}
