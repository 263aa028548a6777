/*
 * Mutable holder; every field is a nullable var, so each may be absent.
 */
package com.evdara.data.remote.entity.review

import com.evdara.data.remote.entity.PictureRemote

data class ReviewerRemote (
        var id: Int?,
        var first_name: String?,
        var cover_picture: PictureRemote?
)
