package com.evdara.recommendations.data

import com.evdara.feature.recommendations.data.entity.RecommendationReplyRequest
import com.evdara.feature.recommendations.data.entity.RecommendationsRemote
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints for recommendations, offering a paged fetch for one room and a reject call
 * for one recommendation.
 */
interface RecommendationsApiService {

    /**
     * roomId fills the path, and page and per go in the query string. For example, room 12, page 2
     * and per 20 requests /v1/rooms/12/recommendations?page=2&per=20.
     */
    @GET("/v1/rooms/{id}/recommendations")
    fun getRecommendations(@Path("id") roomId: Int, @Query("page") page: Int, @Query("per") perPage: Int): Observable<RecommendationsRemote>

    /**
     * Emits no value, so callers learn only whether the request succeeded or failed.
     */
    @POST("/v1/recommendations/reject")
    fun rejectRecommendation(@Body request: RecommendationReplyRequest): Completable
}
