/*
 * Server access for video calls keyed by connection id: fetch the call as a Single or an
 * Observable, or post a status request as a Completable.
 */
package com.evdara.videocall.contract

import com.evdara.di.core.VideoCall
import com.evdara.di.core.VideoCallRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface VideoCallRemoteDataSource {

    fun fetchVideoCall(connectionId: Int): Single<VideoCall>

    fun fetchVideoCallObservable(connectionId: Int): Observable<VideoCall>

    fun sendVideoCallRequest(connectionId: Int, request: VideoCallRequest): Completable

}
