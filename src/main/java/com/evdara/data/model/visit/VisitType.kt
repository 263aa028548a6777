/*
 * Defines a fixed set of visit kinds, each with an integer code: 1, 2 or 3.
 */
package com.evdara.data.model.visit

import java.io.Serializable

sealed class VisitType(open val code: Int) : Serializable {
    object InPersonVisitType : VisitType(1)
    object VideoVisitType : VisitType(2)
    object PhoneVisitType : VisitType(3)

    /**
     * True only for the video kind.
     */
    val isVideo: Boolean
        get() = this is VideoVisitType
}
