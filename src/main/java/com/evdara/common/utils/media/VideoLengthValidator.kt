/*
 * A Matisse filter reads each candidate's duration metadata and returns a cause to reject the
 * item, or null to accept it.
 */
package com.evdara.common.utils.media

import android.content.Context
import android.media.MediaMetadataRetriever
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.IncapableCause
import com.zhihu.matisse.internal.entity.Item
import es.inmovens.badi.R

// Rejects videos longer than one minute.
class VideoLengthValidator : Filter() {
    companion object {}

    override fun filter(context: Context?, request: Item?): IncapableCause? {
        // The retriever is released in finally, so it is freed even when setDataSource or parsing
        // throws; such exceptions are not caught here and go back to Matisse.
        val retriever = MediaMetadataRetriever()
        val durationMs = try {
            retriever.setDataSource(context, request?.uri)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
        } finally {
            retriever.release()
        }
        // Duration is in milliseconds, so 60000 is accepted and 60001 is rejected; a video with no
        // duration metadata is accepted.
        return when (durationMs != null && durationMs > 60000) {
            true -> IncapableCause(1, "Error: ${context?.getString(R.string.video_uploader_description)}")
            else -> null
        }
    }
}
