/*
 * Implements VideoCallRemoteDataSource on top of VideoCallApiService. The response mapper turns
 * remote responses into VideoCall, and the request mapper turns domain requests into remote
 * bodies. Both read paths use the same mapper and differ only in the HTTP call they make.
 */
package com.evdara.feature.video_call.data

import com.evdara.videocall.contract.VideoCallRemoteDataSource
import com.evdara.di.core.VideoCall
import com.evdara.di.core.VideoCallRequest
import com.evdara.feature.video_call.data.entity.VideoCallResponseRemote
import com.evdara.feature.video_call.data.factory.VideoCallRequestMapper
import com.evdara.feature.video_call.data.factory.VideoCallResponseMapper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class VideoCallRepositoryImpl(private val videoCallApiService: VideoCallApiService,
                              private val videoCallMapper: VideoCallResponseMapper,
                              private val videoCallRequestMapper: VideoCallRequestMapper)
    : VideoCallRemoteDataSource {

    /**
     * Issues the POST that creates the video call, not the GET, and maps each emission to a
     * VideoCall.
     */
    override fun fetchVideoCallObservable(conversationId: Int): Observable<VideoCall> {
        return videoCallApiService.createVideoCall(conversationId)
                .map(::mapResponseForCreate)
    }

    override fun fetchVideoCall(conversationId: Int): Single<VideoCall> {
        return videoCallApiService.fetchVideoCall(conversationId)
                .map(::mapResponseForFetch)
    }

    private fun mapResponseForFetch(response: VideoCallResponseRemote): VideoCall {
        return videoCallMapper.transform(response)
    }

    /**
     * Applies the same transform as mapResponseForFetch.
     */
    private fun mapResponseForCreate(response: VideoCallResponseRemote): VideoCall {
        return videoCallMapper.transform(response)
    }

    override fun sendVideoCallRequest(conversationId: Int, videoCallRequest: VideoCallRequest): Completable {
        // The mapping runs eagerly when this method is called, before anyone subscribes. A mapper
        // exception is therefore thrown here rather than delivered through the Completable.
        val request = videoCallRequestMapper.transform(videoCallRequest)
        return videoCallApiService.updateVideoCall(conversationId, request)
    }
}
