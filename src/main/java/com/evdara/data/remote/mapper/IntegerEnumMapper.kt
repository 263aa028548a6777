package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.domain.model.Visit.VisitType

class IntegerEnumMapper : Mapper<Int?, VisitType?> {

    /**
     * A null or unknown code gives null instead of throwing. Codes are checked against each visit
     * type's instance.
     */
    override fun transform(integer: Int?): VisitType? {
        return when(integer) {
            VisitType.InPersonVisitType.instance.code -> VisitType.InPersonVisitType.instance
            VisitType.VideoVisitType.instance.code -> VisitType.VideoVisitType.instance
            VisitType.PhoneVisitType.instance.code -> VisitType.PhoneVisitType.instance
            else -> null
        }
    }
}
