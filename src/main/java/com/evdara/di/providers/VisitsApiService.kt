/*
 * Retrofit service for visits: two POST calls that report only success or failure as a
 * Completable, and one GET that returns prefill information as an Observable.
 */
package com.evdara.di.providers

import com.evdara.feature.visits.data.entity.VisitPrefillInformationRemote
import com.evdara.feature.visits.data.entity.VisitProposalRequest
import com.evdara.feature.visits.data.entity.VisitRescheduleRequest
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VisitsApiService {

    @POST("/v1/visits/reschedule")
    fun rescheduleVisit(@Body visitRescheduleRequest: VisitRescheduleRequest): Completable

    @GET("/v1/visits/prefill_information")
    fun fetchPrefillInformation(@Query("room_id") roomId: Int, @Query("from_date") fromDate: String?): Observable<VisitPrefillInformationRemote>

    @POST("/v1/visits/proposal")
    fun proposeVisit(@Body visitProposalRequest: VisitProposalRequest): Completable

}
