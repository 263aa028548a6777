/*
 * Implements the remote room data source over the API service. It adds, removes and pages
 * favorites, fetches listing-flow templates, and initialises, uploads, processes or deletes
 * videos. Each method converts its arguments through an injected mapper or factory and calls one
 * service endpoint, and Single results are mapped into a domain type on arrival.
 */
package com.evdara.data.repository.remote

import com.evdara.data.remote.mapper.FavoritesMapper
import com.evdara.data.remote.mapper.InitVideoUploadMapper
import com.evdara.data.remote.mapper.ProcessVideoRequestMapper
import com.evdara.data.remote.mapper.RoomIdRequestMapper
import com.evdara.data.remote.mapper.VideoUploadRequestFactory
import com.evdara.data.mapper.booking.ListingFlowRemoteMapper
import com.evdara.model.Favorite
import com.evdara.model.Holder
import com.evdara.model.Page
import com.evdara.data.model.common.Templates
import com.evdara.data.model.video.VideoUploadInitialization
import com.evdara.data.repository.api.RoomRemoteDataSource
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class VideoFavoritesRepository(
    private val apiService : BadiApiService,
    private val listingFlowMapper: ListingFlowRemoteMapper,
    private val roomIdRequestMapper: RoomIdRequestMapper,
    private val initVideoUploadRequestMapper: VideoUploadRequestFactory,
    private val videoUploadInitializationMapper: InitVideoUploadMapper,
    private val processVideoRequestMapper: ProcessVideoRequestMapper,
    private val favoritesMapper: FavoritesMapper
) : RoomRemoteDataSource {

    /**
     * Adding and removing a favorite both wrap the room id in the same RoomIdRequestMapper
     * request.
     */
    override fun removeFavorite(roomId: Int): Completable = apiService.removeFavorite(roomIdRequestMapper.map(roomId))

    override fun getFavorites(requestConfiguration: Page): Single<Holder<List<Favorite>>>
    {
        // Page, then its size, in the parameter order of apiService.getFavorites (page, per).
        return apiService.getFavorites(requestConfiguration.page, requestConfiguration.limit).map { t -> favoritesMapper.transform(t) }
    }

    override fun getCommonData(): Single<Templates> = apiService.listingFlowTemplate.map { t -> listingFlowMapper.transform(t) }

    /**
     * The request is built from the room id, file extension and orientation before the call, and
     * the response becomes a VideoUploadInitialization.
     */
    override fun initializeVideoUpload(roomId: Int, videoFileExtension: String, videoOrientation: String): Single<VideoUploadInitialization> {
        return with(apiService) {
            val request = initVideoUploadRequestMapper.createRequest(roomId = roomId, fileExtension = videoFileExtension, orientation = videoOrientation)
            initVideoUpload(request).map { t -> videoUploadInitializationMapper.map(t) }
        }
    }

    /**
     * Builds a process-video request from the given id and sends it to processVideo; no other
     * endpoint is called.
     */
    override fun deleteRoom(videoId: Int): Completable {
        return with(apiService) {
            val request = processVideoRequestMapper.map(videoId)
            processVideo(request)
        }
    }

    /**
     * Passes the raw video id straight to the service, with no mapper.
     */
    override fun deleteVideo(videoId: Int): Completable = apiService.deleteVideo(videoId)

    override fun uploadVideo(videoUploadUrl: String, videoFile: File, videoMimeType: String): Completable {
        return with(apiService) {
            // Content-Type is sent as an explicit header and is also set on the body, both taken
            // from videoMimeType.
            val uploadHeader = HashMap<String, String>()
            uploadHeader["Content-Type"] = videoMimeType
            // toMediaTypeOrNull returns null for a MIME type it cannot parse, which leaves the
            // body with no media type. The file is read from disk only when the body is written.
            val requestBody = (videoFile.asRequestBody(videoMimeType.toMediaTypeOrNull()))
            uploadFile(uploadHeader, videoUploadUrl, requestBody)
        }
    }

    /**
     * Uses the same id wrapping as removeFavorite, so both calls send the same request shape.
     */
    override fun addFavorite(roomId: Int): Completable = apiService.addFavorite(roomIdRequestMapper.map(roomId))

}
