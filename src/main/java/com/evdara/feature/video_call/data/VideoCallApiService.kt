/*
 * Declares the Retrofit endpoints for a connection's video call, all on one path keyed by
 * connection id: GET reads it, POST creates it and PUT updates it with a request body.
 */
package com.evdara.feature.video_call.data

import com.evdara.feature.video_call.data.entity.VideoCallRequestRemote
import com.evdara.feature.video_call.data.entity.VideoCallResponseRemote
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface VideoCallApiService {

    @GET("/v1/inbox/connections/{id}/video_call")
    fun fetchVideoCall(@Path("id") id: Int): Single<VideoCallResponseRemote>

    /**
     * This is exposed as an Observable rather than a Single.
     */
    @POST("/v1/inbox/connections/{id}/video_call")
    fun createVideoCall(@Path("id") id: Int): Observable<VideoCallResponseRemote>

    @PUT("/v1/inbox/connections/{id}/video_call")
    fun updateVideoCall(@Path("id") id: Int,
                        @Body request: VideoCallRequestRemote): Completable
}
