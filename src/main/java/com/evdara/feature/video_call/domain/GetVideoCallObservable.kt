/*
 * Loads the video call for one connection by taking the single item of the data source's
 * observable. execute stores the connection id, then hands the observer to the base execute;
 * buildObservable reads that stored id.
 */
package com.evdara.feature.video_call.domain

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.videocall.contract.VideoCallRemoteDataSource
import com.evdara.di.core.VideoCall
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import kotlin.properties.Delegates

class GetVideoCallObservable(
        private val remoteDataSource: VideoCallRemoteDataSource,
        threadExecutor: EventStreamProvider,
        postExecutionThread: EventStreamSource
) : MaybeUseCase<VideoCall>(threadExecutor, postExecutionThread) {

    /**
     * Delegates.notNull throws IllegalStateException if this is read before execute sets it.
     */
    private var connectionId: Int by Delegates.notNull()

    override fun buildObservable(): Single<VideoCall> =
            remoteDataSource.fetchVideoCallObservable(connectionId).singleOrError()

    fun execute(connectionId: Int, useCaseObserver: DisposableSingleObserver<VideoCall>) {
        this.connectionId = connectionId
        return execute(useCaseObserver)
    }

}
