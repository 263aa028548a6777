/*
 * Parses a visit action string by matching it against the value of each known VisitActionType in
 * turn, and the first match returns that type.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.model.visit.VisitActionType

class StringToOptionMapper : Mapper<String, VisitActionType> {
    override fun transform(item: String): VisitActionType {
        // Any other string, empty included, becomes a CustomVisitActionType holding the raw text
        // instead of failing.
        return when (item) {
            VisitActionType.CancelVisitActionType.value -> VisitActionType.CancelVisitActionType
            VisitActionType.RescheduleVisitActionType.value -> VisitActionType.RescheduleVisitActionType
            VisitActionType.ConfirmVisitActionType.value -> VisitActionType.ConfirmVisitActionType
            VisitActionType.JoinVideoVisitActionType.value -> VisitActionType.JoinVideoVisitActionType
            else -> VisitActionType.CustomVisitActionType(item)
        }
    }
}
