/*
 * Shows a video upload card with empty, uploading, processing and uploaded panels, each switched
 * by its own show and hide calls, and forwards retry and delete taps to a listener. Each show
 * method touches only its own panel, so callers must hide the previous state themselves. setVideo
 * hands the video to the embedded streaming view, which starts playing once prepared.
 */
package com.evdara.presentation.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.evdara.binding.ViewVideoUploadBinding
import com.evdara.model.Video
import com.evdara.common.utils.ViewUtils
import es.inmovens.badi.R

class VideoUploadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewVideoUploadBinding = ViewVideoUploadBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Must be set through setListener before any tap; an earlier tap throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: VideoUploadListener

    init {
        // A tap anywhere on the uploading panel counts as a retry.
        binding.uploadingLayout.root.setOnClickListener(this::notifyRetryClicked)
        binding.buttonDelete.setOnClickListener(this::notifyRemoveClicked)
    }

    private fun notifyRetryClicked(view: View?) {
        listener.onRetryClicked()
    }

    private fun notifyRemoveClicked(view: View?) {
        listener.onRemoveClicked()
    }

    fun showEmptyState() {
        ViewUtils.show(binding.emptyLayout.root)
    }

    fun showProcessingState() {
        ViewUtils.show(binding.processingLayout.root)
    }

    fun showUploadedState() {
        ViewUtils.show(binding.uploadedCard)
    }

    fun showUploadingState() {
        ViewUtils.show(binding.uploadingLayout.root)
    }

    fun hideEmptyState() {
        ViewUtils.hide(binding.emptyLayout.root)
    }

    fun hideProcessingState() {
        ViewUtils.hide(binding.processingLayout.root)
    }

    fun setVideo(video: Video) {
        binding.videoStreamingView.playVideo(video) {
            binding.videoStreamingView.start()
        }

        // Hides the uploaded card as soon as loading is requested, before the prepared callback
        // fires.
        ViewUtils.hide(binding.uploadedCard)
    }

    fun hideUploadingState() {
        ViewUtils.hide(binding.uploadingLayout.root)
    }

    fun setListener(listener: VideoUploadListener) {
        this.listener = listener
    }

    interface VideoUploadListener {
        fun onRetryClicked()

        fun onRemoveClicked()
    }
}
