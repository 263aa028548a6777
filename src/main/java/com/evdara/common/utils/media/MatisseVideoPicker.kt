package com.evdara.common.utils.media

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.evdara.common.utils.MatisseImageEngine
import es.inmovens.badi.R

class MatisseVideoPicker : MediaPicker {
    companion object {
        /**
         * The same code launches the picker and filters results in onActivityResult.
         */
        private const val REQUEST_CODE_CHOOSE_VIDEO = 58
        private val selection: String? = null
        private val selectionArgs: Array<String>? = null
        private val sortOrder: String? = null
        private val cursor: Cursor? = null
        private val supportedTypes = setOf(
            d.f.a.b.MPEG, d.f.a.b.MP4, d.f.a.b.QUICKTIME, d.f.a.b.THREEGPP, d.f.a.b.THREEGPP2,
            d.f.a.b.MKV, d.f.a.b.WEBM, d.f.a.b.TS, d.f.a.b.AVI
        )
    }

    /**
     * Reads the DATA column of the Uri's row. Returns an empty string when the query gives no
     * cursor.
     */
    private fun getFilePath(context: Context, uri: Uri): String {
        var path = ""
        var cursor: Cursor? = MatisseVideoPicker.cursor

        try {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.contentResolver.query(
                uri, projection, selection, selectionArgs, sortOrder
            )
            if (cursor != null) {
                val column_index: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                cursor.moveToFirst()

                path = cursor.getString(column_index)
            }
        } finally {
            // Closing in finally releases the cursor even when reading the column throws.
            cursor?.close()
        }

        return path
    }

    override fun launchPicker(fragment: Fragment) {
        val matisseOptions = d.f.a.a.d(fragment)
            .a(supportedTypes)
            .a(
                VideoLengthValidator()
            )
            .e(1)
            .g(R.style.Matisse_Dracula)
            .f(-1)
            .h(0.85f)
            .d(MatisseImageEngine())

        matisseOptions.c(REQUEST_CODE_CHOOSE_VIDEO)
    }

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?, listener: ResultListener) {
        // Other request codes and non-OK results are ignored, so the listener is never called for
        // them.
        if (requestCode == REQUEST_CODE_CHOOSE_VIDEO && resultCode == Activity.RESULT_OK) {
            // Any failure is passed to onPickError instead of thrown. This includes first() on an
            // empty Uri list.
            try {
                val uris: MutableList<Uri> = d.f.a.a.g(data)
                val filePath = getFilePath(activity, uris.first())
                listener.onVideoPicked(filePath)
            } catch (ex: Exception) {
                listener.onPickError(ex)
            }
        }
    }
}
