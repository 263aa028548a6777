package com.evdara.roomviewers.domain

import io.reactivex.Completable
import io.reactivex.Observable

/* The Data source repository that acts as a public API to the domain */
interface RoomViewerDataSource {
  /**
   * A null token is allowed and forwarded as is.
   */
  fun getRoomViewers(roomId: Int, token: String?) : Observable<RoomViewers>
  fun sendContactViewer(roomId: Int, userId: Int, message: String?) : Completable
}
