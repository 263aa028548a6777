/*
 * Retrofit interface for the viewer feature: one GET loads a page of a room's viewers, and one
 * POST sends a contact request to a viewer.
 */
package com.evdara.roomviewer.presenter

import com.evdara.feature.room_viewers.data.entity.ContactViewerRequest
import com.evdara.data.remote.entity.ResponseRemoteRoomViewer as ResponseRemote
import com.evdara.data.remote.entity.recommendations.RoomViewersRemote
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/* Retrofit Endpoint definition */
interface RoomViewerApiService {

  /**
   * The room ID fills the path; Retrofit leaves out the token query parameter when it is null.
   */
  @GET("/v1/rooms/{id}/viewers")
  fun getRoomViewers(@Path("id") roomId: Int,
                    @Query("token") token: String?) : Observable<ResponseRemote<RoomViewersRemote>>

  @POST("/v1/viewers/contact")
  fun postContactViewer(@Body request: ContactViewerRequest) : Completable
}
