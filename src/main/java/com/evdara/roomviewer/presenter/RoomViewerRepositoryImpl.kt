/*
 * Implements the domain data source on top of the Retrofit service, so domain code only sees
 * RoomViewers and Completable. Responses come back through the viewer mapper, and outgoing
 * requests are built by the request mapper.
 */
package com.evdara.roomviewer.presenter

import com.evdara.roomviewers.domain.RoomViewerDataSource
import com.evdara.roomviewers.domain.RoomViewers
import io.reactivex.Completable
import io.reactivex.Observable

/* The Data Source Repository that implements the contract in the Domain Layer */
class RoomViewerRepositoryImpl(private val roomViewersRemoteMapper: RoomViewersRemoteMapper,
                               private val contactViewerRequestMapper: ContactViewerRequestMapper,
                               private val apiService: RoomViewerApiService): RoomViewerDataSource {


  override fun getRoomViewers(roomId: Int, token: String?): Observable<RoomViewers> {
    // Each response the service emits is mapped to domain RoomViewers.
    return apiService.getRoomViewers(roomId, token).map(roomViewersRemoteMapper::mapRoomViewers)
  }

  override fun sendContactViewer(roomId: Int,userId: Int, message: String?): Completable {
    // The request model is built first because the endpoint takes it as the POST body.
    val contactViewerRequest = contactViewerRequestMapper.toRequest(roomId, userId, message)
    return apiService.postContactViewer(contactViewerRequest)
  }

}
