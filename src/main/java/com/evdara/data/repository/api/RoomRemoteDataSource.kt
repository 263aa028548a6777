/*
 * Declares remote room operations: adding, removing and paging favorites, loading common template
 * data, and deleting a room. It also covers video operations: initializing an upload for a room
 * with a file name and content type, uploading a file, and deleting a video by ID.
 */
package com.evdara.data.repository.api

import com.evdara.model.Favorite
import com.evdara.model.Holder
import com.evdara.model.Page
import com.evdara.data.model.common.Templates
import com.evdara.data.model.video.VideoUploadInitialization
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface RoomRemoteDataSource {

    fun removeFavorite(
        roomId: Int
    ): Completable

    fun getFavorites(
        page: Page
    ): Single<Holder<List<Favorite>>>

    fun getCommonData(): Single<Templates>

    fun initializeVideoUpload(
        roomId: Int,
        fileName: String,
        contentType: String
    ): Single<VideoUploadInitialization>

    fun addFavorite(
        roomId: Int
    ): Completable

    fun deleteRoom(
        id: Int
    ): Completable

    fun uploadVideo(
        name: String,
        file: File,
        contentType: String
    ): Completable

    fun deleteVideo(
        videoId: Int
    ): Completable
}
