/*
 * Maps a Visit to a VideoCall configuration, taking the call credentials from the visit's
 * expressInfo and the sort value from the other participant.
 */
package com.evdara.feature.video_call.presentation

import com.evdara.Mapper
import com.evdara.data.model.visit.Visit
import com.evdara.domain.preferences.AppPreferences
import com.evdara.di.core.VideoCall

class VideoCallVisitMapper constructor(
        private val preferencesHelper: AppPreferences
) : Mapper<Visit, VideoCall> {

    override fun transform(item: Visit): VideoCall {
        // The other participant is found relative to the current user's id stored in preferences.
        val otherUser = item.getCounterpart(preferencesHelper.userId)
        // Throws NullPointerException when the visit has no expressInfo, so only visits that carry
        // it can be mapped.
        val expressInfo = item.expressInfo!!
        return VideoCall(
                null,
                expressInfo.appKey,
                expressInfo.signature,
                expressInfo.sequence.toLong(),
                expressInfo.userId,
                expressInfo.receiverId,
                expressInfo.receiverName,
                otherUser.sort,
                30
        )
    }

}
