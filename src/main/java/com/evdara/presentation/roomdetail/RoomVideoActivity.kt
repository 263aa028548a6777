/*
 * Plays one Video that is passed in the start Intent. Playback starts from the callback given to
 * playVideo, and the close button leaves the screen.
 */
package com.evdara.presentation.roomdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.evdara.binding.RoomVideoBinding
import com.evdara.model.Video
import com.evdara.presentation.base.CoreActivity

class RoomVideoActivity : CoreActivity() {

    lateinit var binding: RoomVideoBinding

    /**
     * Each read inflates a new layout and stores it in binding, which stays unset until the first
     * read. bindVideo needs that read to have happened before it runs.
     */
    override val defaultBinding: ViewBinding get() =
        RoomVideoBinding.inflate(layoutInflater).also {
            binding = it
        }

    private fun bindVideo(video: Video) {
        binding.run {
            videoStreaming.playVideo(video) {
                videoStreaming.start()
            }
            closeButton.setOnClickListener { onBackPressed() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the extra is missing, so start this activity only through
        // createIntent.
        bindVideo(intent.getSerializableExtra(EXTRA_VIDEO) as Video)
    }

    companion object {
        private const val EXTRA_VIDEO = "video"

        fun createIntent(context: Context, video: Video): Intent = Intent(context, RoomVideoActivity::class.java).apply {
            putExtra(EXTRA_VIDEO, video)
        }
    }
}
