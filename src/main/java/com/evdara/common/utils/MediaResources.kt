/*
 * Wraps a Context to decode drawable resources into bitmaps and look up default ringtone URIs.
 */
package com.evdara.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri

class MediaResources(private val context: Context) {

    /**
     * Returns null when the resource cannot be decoded as a bitmap.
     */
    fun loadBitmap(resId: Int): Bitmap? = BitmapFactory.decodeResource(context.resources, resId)

    /**
     * ringtoneType takes a RingtoneManager TYPE_ constant.
     */
    fun getDefaultRingtoneUri(ringtoneType: Int): Uri = RingtoneManager.getDefaultUri(ringtoneType)
}
