/*
 * Uploads a room video as a chain of three calls on RoomCreationService. fetchMessages, given the
 * room id and path, returns a VideoUploadInitialization; uploadPhoto then sends the file to its
 * presignUrl; finally deleteRoom is called with its videoId. Each later call is made only after
 * the previous step succeeds, and an error at any step ends the Completable with that error and
 * skips the rest.
 */
package com.evdara.data.usecase

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.ObservableUseCase
import com.evdara.data.model.video.VideoUploadInitialization
import com.evdara.data.repository.RoomCreationService
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.observers.DisposableCompletableObserver

class UploadVideoUseCase(
        private val roomRepository: RoomCreationService,
        threadExecutor: EventStreamProvider,
        postExecutionThread: EventStreamSource
) : ObservableUseCase(threadExecutor, postExecutionThread) {

    /**
     * Read straight from the field at build time, and null until execute sets it.
     */
    private var roomId: Int? = null
    private var videoFilePath: String? = null

    override fun buildObservable(): Completable {
        // Copying the field to a local lets the flatMap lambda, which runs later, use the path
        // read at build time.
        val filePath = videoFilePath
        return roomRepository
                .fetchMessages(roomId, filePath)
                .flatMapCompletable { initVideoUpload(it, filePath) }
    }

    // Uploads the file, then reports the uploaded video once the upload has completed.
    private fun initVideoUpload(videoUploadInitialization: VideoUploadInitialization, filePath: String?): CompletableSource =
            roomRepository
                    .uploadPhoto(videoUploadInitialization.presignUrl, filePath)
                    .andThen(Completable.defer { uploadVideoFile(videoUploadInitialization) })

    private fun uploadVideoFile(videoUploadInitialization: VideoUploadInitialization): CompletableSource =
            roomRepository.deleteRoom(videoUploadInitialization.videoId)

    /**
     * videoFilePath is captured at build time, so calling execute again does not change which
     * file an earlier upload sends.
     */
    fun execute(roomId: Int, videoFilePath: String, useCaseObserver: DisposableCompletableObserver) {
        this.roomId = roomId
        this.videoFilePath = videoFilePath
        super.execute(useCaseObserver)
    }
}
