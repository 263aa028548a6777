package com.evdara.data.usecase

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.ObservableUseCase
import com.evdara.f.b.video.VideoUploadInitialization
import com.evdara.data.repository.RoomCreationService
import f.a.b_2
import f.a.f_2
import f.a.x.a

class UploadVideoUseCase(
        private val roomRepository: RoomCreationService,
        threadExecutor: EventStreamProvider,
        postExecutionThread: EventStreamSource
) : ObservableUseCase(threadExecutor, postExecutionThread) {

    private var roomId: Int? = null
    private var videoFilePath: String? = null

    /**
     * uploadVideo and completeVideoUpload both take values from the VideoUploadInitialization, so
     * neither can run until initVideoUpload has returned it.
     */
    override fun buildObservable(): b_2 = roomRepository
            .initVideoUpload(roomId, videoFilePath)
            .i { initVideoUpload(it) }

    // Uploads the file, then reports the uploaded video once the upload has completed.
    private fun initVideoUpload(videoUploadInitialization: VideoUploadInitialization): f_2 =
            roomRepository
                    .uploadVideo(videoUploadInitialization.presignUrl, videoFilePath)
                    .c(b_2.f { uploadVideoFile(videoUploadInitialization) })

    /**
     * Needs only the videoId from the init response, not roomId or the file path.
     */
    private fun uploadVideoFile(videoUploadInitialization: VideoUploadInitialization): f_2 =
            roomRepository.completeVideoUpload(videoUploadInitialization.videoId)

    /**
     * videoFilePath is read again when uploadVideo is called, not captured at build time. Calling
     * execute again before then changes which file is sent.
     */
    fun execute(roomId: Int, videoFilePath: String, useCaseObserver: a) {
        this.roomId = roomId
        this.videoFilePath = videoFilePath
        super.execute(useCaseObserver)
    }
}
