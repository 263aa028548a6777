/*
 * Lets the user pick one video through the Matisse gallery and reports its file-system path.
 * launchPicker opens the gallery from a fragment with the video MIME types below and
 * VideoLengthValidator as a filter. The host must then forward its activity result to
 * onActivityResult, which resolves the first returned content URI to a path through getFilePath
 * and hands the path, or any exception, to the ResultListener.
 */
package com.evdara.common.utils.media

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.evdara.common.utils.MatisseImageEngine
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import es.inmovens.badi.R

class MatisseVideoPicker : MediaPicker {
    companion object {
        /**
         * onActivityResult handles only results that carry this request code and ignores every
         * other code.
         */
        private const val REQUEST_CODE_CHOOSE_VIDEO = 58
        /**
         * These null query arguments mean the content query has no selection filter and uses the
         * provider's default order; the null cursor is only the starting value in getFilePath.
         */
        private val selection: String? = null
        private val selectionArgs: Array<String>? = null
        private val sortOrder: String? = null
        private val cursor: Cursor? = null
        private val supportedTypes = setOf(
            MimeType.MPEG, MimeType.MP4, MimeType.QUICKTIME, MimeType.THREEGPP, MimeType.THREEGPP2,
            MimeType.MKV, MimeType.WEBM, MimeType.TS, MimeType.AVI
        )
    }

    /**
     * Reads the DATA column of the cursor's first row for the given URI and returns an empty
     * string when the query yields no cursor.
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
            // The finally block closes the cursor even if looking up or reading the column throws.
            cursor?.close()
        }

        return path
    }

    override fun launchPicker(fragment: Fragment) {
        val matisseOptions = Matisse.from(fragment)
            .choose(supportedTypes)
            .addFilter(
                VideoLengthValidator()
            )
            .maxSelectable(1)
            .theme(R.style.Matisse_Dracula)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .thumbnailScale(0.85f)
            .imageEngine(MatisseImageEngine())

        matisseOptions.forResult(REQUEST_CODE_CHOOSE_VIDEO)
    }

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?, listener: ResultListener) {
        // A cancelled or failed pick calls neither listener method.
        if (requestCode == REQUEST_CODE_CHOOSE_VIDEO && resultCode == Activity.RESULT_OK) {
            try {
                // maxSelectable(1) limits the list to one entry; an empty list makes first()
                // throw, which is reported through onPickError like any other failure.
                val uris: MutableList<Uri> = Matisse.obtainResult(data)
                val filePath = getFilePath(activity, uris.first())
                listener.onVideoPicked(filePath)
            } catch (ex: Exception) {
                listener.onPickError(ex)
            }
        }
    }
}
