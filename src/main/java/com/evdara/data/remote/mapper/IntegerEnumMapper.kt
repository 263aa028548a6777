/*
 * Maps a numeric visit-type code to the VisitType whose code equals it; null or any other number
 * yields null.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.model.visit.VisitType

class IntegerEnumMapper : Mapper<Int?, VisitType?> {

    override fun transform(integer: Int?): VisitType? {
        return when(integer) {
            VisitType.InPersonVisitType.code -> VisitType.InPersonVisitType
            VisitType.VideoVisitType.code -> VisitType.VideoVisitType
            VisitType.PhoneVisitType.code -> VisitType.PhoneVisitType
            else -> null
        }
    }
}
