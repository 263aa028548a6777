/*
 * Loads the video call for one connection as a Maybe made from the data source's Single. execute
 * stores the connection id before passing the observer to the base execute.
 */
package com.evdara.feature.video_call.domain

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.SingleUseCase
import com.evdara.videocall.contract.VideoCallRemoteDataSource
import com.evdara.di.core.VideoCall
import io.reactivex.Maybe
import io.reactivex.observers.DisposableMaybeObserver
import kotlin.properties.Delegates

class GetVideoCallSingle(
        private val remoteDataSource: VideoCallRemoteDataSource,
        threadExecutor: EventStreamProvider,
        postExecutionThread: EventStreamSource
) : SingleUseCase<VideoCall>(threadExecutor, postExecutionThread) {

    /**
     * Reading this before execute sets it throws IllegalStateException.
     */
    private var connectionId: Int by Delegates.notNull()

    override fun buildObservable(): Maybe<VideoCall> =
            remoteDataSource.fetchVideoCall(connectionId).toMaybe()

    fun execute(connectionId: Int, useCaseObserver: DisposableMaybeObserver<VideoCall>) {
        this.connectionId = connectionId
        return execute(useCaseObserver)
    }

}
