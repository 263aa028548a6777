/*
 * Reports a video call's start or end to the server for one connection. startCall and finishCall
 * build a request with the matching status constant. sendRequest stores the connection id and
 * request in fields, then calls the base execute; buildObservable reads those fields to create the
 * Completable. Each call overwrites the values from the previous one.
 */
package com.evdara.feature.video_call.domain

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.ObservableUseCase
import com.evdara.videocall.contract.VideoCallRemoteDataSource
import com.evdara.di.core.VideoCallRequest
import io.reactivex.Completable
import io.reactivex.observers.DisposableCompletableObserver
import kotlin.properties.Delegates

class SendVideoCallStatusUseCase(
        private val remoteDataSource: VideoCallRemoteDataSource,
        threadExecutor: EventStreamProvider,
        postExecutionThread: EventStreamSource
) : ObservableUseCase(threadExecutor, postExecutionThread) {

    /**
     * Both fields throw IllegalStateException if read before sendRequest sets them.
     */
    private var connectionId: Int by Delegates.notNull()

    private var request: VideoCallRequest by Delegates.notNull()

    override fun buildObservable(): Completable =
            remoteDataSource.sendVideoCallRequest(connectionId, request)

    private fun sendRequest(connectionId: Int, request: VideoCallRequest, useCaseObserver: DisposableCompletableObserver) {
        this.connectionId = connectionId
        this.request = request
        return execute(useCaseObserver)
    }

    /**
     * Example: finishCall(5, 12, observer) sends VideoCallRequest(12, STATUS_FINISHED) for
     * connection 5.
     */
    fun finishCall(connectionId: Int, id: Int, useCaseObserver: DisposableCompletableObserver) {
        sendRequest(connectionId, VideoCallRequest(id, VideoCallRequest.STATUS_FINISHED), useCaseObserver)
    }

    fun startCall(connectionId: Int, id: Int, useCaseObserver: DisposableCompletableObserver) {
        sendRequest(connectionId, VideoCallRequest(id, VideoCallRequest.STATUS_START), useCaseObserver)
    }

}
