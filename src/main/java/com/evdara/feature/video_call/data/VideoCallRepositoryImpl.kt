package com.evdara.feature.video_call.data

import com.evdara.videocall.contract.VideoCallRemoteDataSource
import com.evdara.di.core.VideoCall
import com.evdara.di.core.VideoCallRequest
import com.evdara.feature.video_call.data.entity.VideoCallResponseRemote
import com.evdara.feature.video_call.data.factory.VideoCallRequestMapper
import com.evdara.feature.video_call.data.factory.VideoCallResponseMapper
import f.a.b_2
import f.a.h_2
import f.a.o

class VideoCallRepositoryImpl(private val videoCallApiService: VideoCallApiService,
                              private val videoCallMapper: VideoCallResponseMapper,
                              private val videoCallRequestMapper: VideoCallRequestMapper)
    : VideoCallRemoteDataSource {

    override fun fetchVideoCallObservable(conversationId: Int): o<VideoCall> {
        return videoCallApiService.createVideoCall(conversationId)
                .m(::mapResponseForCreate)
    }

    override fun fetchVideoCall(conversationId: Int): h_2<VideoCall> {
        return videoCallApiService.fetchVideoCall(conversationId)
                .b(::mapResponseForFetch)
    }

    private fun mapResponseForFetch(response: VideoCallResponseRemote): VideoCall {
        return videoCallMapper.map(response)
    }

    private fun mapResponseForCreate(response: VideoCallResponseRemote): VideoCall {
        return videoCallMapper.map(response)
    }

    override fun sendVideoCallRequest(conversationId: Int, videoCallRequest: VideoCallRequest): b_2 {
        val request = videoCallRequestMapper.map(videoCallRequest)
        return videoCallApiService.updateVideoCall(conversationId, request)
    }
}
