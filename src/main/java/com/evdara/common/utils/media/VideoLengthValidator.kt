package com.evdara.common.utils.media

import android.content.Context
import android.media.MediaMetadataRetriever
import es.inmovens.badi.R

// Rejects videos longer than one minute.
class VideoLengthValidator : d.f.a.n.a() {
    companion object

    /**
     * Returning null lets the video through.
     */
    override fun a(context: Context?, request: d.f.a.o.a.d?): d.f.a.o.a.c? {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(context, request?.h)
        val durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
        // Duration is in milliseconds, so 60000 is one minute. 60001 ms is rejected, exactly 60000
        // passes, and a missing duration also passes.
        return when (durationMs != null && durationMs > 60000) {
            true -> d.f.a.o.a.c(1, "Error: ${context?.getString(R.string.video_uploader_description)}")
            else -> null
        }
    }
}
