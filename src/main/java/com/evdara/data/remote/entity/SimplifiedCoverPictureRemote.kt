/*
 * Holds only the URL string of a cover picture.
 */
package com.evdara.data.remote.entity

data class SimplifiedCoverPictureRemote(val url: String)
