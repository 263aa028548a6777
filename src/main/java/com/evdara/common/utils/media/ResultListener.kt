/*
 * Receives a picker's outcome: either the picked video's path or the exception that stopped the
 * pick.
 */
package com.evdara.common.utils.media

interface ResultListener {
    fun onVideoPicked(path: String)
    fun onPickError(exception: Exception)
}
