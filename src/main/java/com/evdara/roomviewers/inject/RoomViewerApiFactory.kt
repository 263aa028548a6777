/*
 * Creates the viewer API service from a supplied Retrofit instance, so that instance's base URL
 * and converters apply.
 */
package com.evdara.roomviewers.inject

import com.evdara.roomviewer.presenter.RoomViewerApiService
import retrofit2.Retrofit

abstract class RoomViewerApiFactory {
  companion object {
    fun createApiService(retrofit: Retrofit) : RoomViewerApiService {
      return retrofit.create(RoomViewerApiService::class.java)
    }

  }
}
