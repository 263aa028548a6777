/*
 * Use case that loads one page of viewers for a room. execute stores the room ID and token before
 * calling the base execute, and buildObservable reads them to query the data source.
 */
package com.evdara.roomviewers.domain

import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver as DisposableObserver
import kotlin.properties.Delegates

class RoomViewerListUseCase(private val dataSource: RoomViewerDataSource,
                            threadExecutor: EventStreamProvider,
                            postExecutionThread: EventStreamSource) : MaybeUseCase<RoomViewers>(threadExecutor, postExecutionThread) {

  private var roomId: Int by Delegates.notNull()
  private var token: String? = null

  override fun buildObservable(): Single<RoomViewers> {
    // firstOrError keeps only the first emission; a stream that completes empty ends in
    // NoSuchElementException.
    return dataSource.getRoomViewers(roomId, token).firstOrError()
  }

  fun execute(roomId: Int, token: String?, useCaseObserver: DisposableObserver<RoomViewers>) {
    this.roomId = roomId
    this.token = token
    super.execute(useCaseObserver)
  }
}
