package com.evdara.feature.video_call.data

import com.evdara.feature.video_call.data.entity.VideoCallRequestRemote
import com.evdara.feature.video_call.data.entity.VideoCallResponseRemote
import f.a.b_2
import f.a.h_2
import retrofit2.z.a
import retrofit2.z.f_2
import retrofit2.z.o
import retrofit2.z.p
import retrofit2.z.s

interface VideoCallApiService {

    @f_2("/v1/inbox/connections/{id}/video_call")
    fun fetchVideoCall(@s("id") id: Int): h_2<VideoCallResponseRemote>

    @o("/v1/inbox/connections/{id}/video_call")
    fun createVideoCall(@s("id") id: Int): f.a.o<VideoCallResponseRemote>

    @p("/v1/inbox/connections/{id}/video_call")
    fun updateVideoCall(@s("id") id: Int,
                        @a request: VideoCallRequestRemote): b_2
}
