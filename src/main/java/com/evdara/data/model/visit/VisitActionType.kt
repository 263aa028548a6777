/*
 * The kind of action an overview button triggers, carried as a string value: four fixed variants,
 * plus a custom wrapper for any other value.
 */
package com.evdara.data.model.visit

import java.io.Serializable

sealed class VisitActionType(open val value: String) : Serializable {

    object RescheduleVisitActionType : VisitActionType("reschedule")
    object CancelVisitActionType : VisitActionType("cancel")
    object ConfirmVisitActionType : VisitActionType("confirm")
    object JoinVideoVisitActionType : VisitActionType("join_video_visit")
    class CustomVisitActionType(type: String) : VisitActionType(type)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        /**
         * The class check comes first, so CustomVisitActionType("cancel") is not equal to
         * CancelVisitActionType, but two custom instances with the same value are equal.
         */
        if (javaClass != other?.javaClass) return false
        if (value != (other as VisitActionType).value) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
