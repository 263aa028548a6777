/*
 * Carries a numeric video id together with a presigned URL string; equality, hashing and the
 * string form all use both fields.
 */
package com.evdara.data.model.video

class VideoUploadInitialization(
    val videoId: Int, val presignUrl: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoUploadInitialization) return false
        if (this.videoId != other.videoId) return false
        if (this.presignUrl != other.presignUrl) return false
        return true
    }

    /**
     * For videoId 7 this is 217 plus the URL's hash; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = this.videoId * 31
        result += this.presignUrl.hashCode()
        return result
    }

    override fun toString(): String = "VideoUploadInitialization(videoId=$videoId, presignUrl=$presignUrl)"
}
