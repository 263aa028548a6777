/*
 * Use case that posts a contact request to a room viewer. execute stores the room, user and
 * message, then hands the observer to the base class. buildObservable reads those fields to build
 * the Completable.
 */
package com.evdara.roomviewers.domain

import com.evdara.domain.interactor.ObservableUseCase
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import io.reactivex.Completable
import io.reactivex.observers.DisposableCompletableObserver
import kotlin.properties.Delegates

/* The Contact viewer use case */
class ContactViewerUseCase(private val dataSource: RoomViewerDataSource,
                           threadExecutor: EventStreamProvider,
                           postExecutionThread: EventStreamSource) : ObservableUseCase(threadExecutor, postExecutionThread) {

  /**
   * notNull delegates throw IllegalStateException if read before execute assigns them, so
   * buildObservable must not run first.
   */
  private var userId: Int by Delegates.notNull()
  private var roomId: Int by Delegates.notNull()
  private var message: String? = null

  override fun buildObservable(): Completable {
    return dataSource.sendContactViewer(roomId,userId,message)
  }

  fun execute(roomId: Int, userId: Int, message: String?, userCaseObserver: DisposableCompletableObserver) {
    this.roomId = roomId
    this.userId = userId
    this.message = message
    super.execute(userCaseObserver)
  }

}
