/*
 * An immutable, serializable snapshot of one visit: its action and status, its local times and
 * display strings, the two sides (user and room) and the buttons to offer in its overview. equals
 * and hashCode cover all sixteen constructor fields in the same order, so two visits built from
 * identical data compare equal and hash alike. The two helper methods unwrap user, room and the
 * room's lister with !!, so they throw a NullPointerException if any of those unwrapped values is
 * null.
 */
package com.evdara.data.model.visit

import com.evdara.model.OptionalDate
import com.evdara.model.Optional
import com.evdara.model.Room
import com.evdara.model.SearchPreferences
import com.evdara.model.TextAnnotation
import java.io.Serializable

/**
 * Fields typed as Optional are non-null references, while the ones marked with ? can be null and
 * are handled that way in hashCode.
 */
class Visit(val action: VisitAction,
            val virtualTourLink: Optional<String>,
            val id: Optional<Int>,
            val status: VisitStatus,
            val localStartAt: OptionalDate?,
            val localEndAt: OptionalDate?,
            val displayLocalDate: String?,
            val displayLocalHour: String?,
            val displayRoomAddress: String?,
            val user: Optional<SearchPreferences>,
            val room: Optional<Room>,
            val inboxConnectionId: Int?,
            val express: Boolean,
            val expressInfo: VisitExpressInfo?,
            val message: TextAnnotation?,
            val overviewActions: List<VisitOverviewAction>) : Serializable {

    // True when the given id belongs to the room's owner
    fun isRoomUser(id: Int) = room.value()!!.getLister()!!.value()!!.getMinAge() == id
    // The other participant: the room's owner if the given id is the visit's user, else the user
    fun getCounterpart(myId: Int): SearchPreferences =
        if (user.value()!!.getMinAge() == myId) room.value()!!.getLister()!!.value()!!
        else user.value()!!
    
    /**
     * Status and action are compared with ==, which for their object subtypes means identity,
     * since neither sealed class overrides equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Visit) return false

        return this.action == other.action &&
                this.virtualTourLink == other.virtualTourLink &&
                this.id == other.id &&
                this.status == other.status &&
                this.localStartAt == other.localStartAt &&
                this.localEndAt == other.localEndAt &&
                this.displayLocalDate == other.displayLocalDate &&
                this.displayLocalHour == other.displayLocalHour &&
                this.displayRoomAddress == other.displayRoomAddress &&
                this.user == other.user &&
                this.room == other.room &&
                this.inboxConnectionId == other.inboxConnectionId &&
                this.express == other.express &&
                this.expressInfo == other.expressInfo &&
                this.message == other.message &&
                this.overviewActions == other.overviewActions
    }

    /**
     * A 31-multiplier fold over the same fields that equals checks, in the same order; each null
     * nullable field adds 0, so a null localStartAt leaves result*31 unchanged at that step.
     */
    override fun hashCode(): Int {
        var result: Int = action.hashCode()
        result = result * 31 + virtualTourLink.hashCode()
        result = result * 31 + id.hashCode()
        result = result * 31 + status.hashCode()
        result = result * 31 + (localStartAt?.hashCode() ?: 0)
        result = result * 31 + (localEndAt?.hashCode() ?: 0)
        result = result * 31 + (displayLocalDate?.hashCode() ?: 0)
        result = result * 31 + (displayLocalHour?.hashCode() ?: 0)
        result = result * 31 + (displayRoomAddress?.hashCode() ?: 0)
        result = result * 31 + user.hashCode()
        result = result * 31 + room.hashCode()
        result = result * 31 + (inboxConnectionId?.hashCode() ?: 0)
        // The Boolean folds in as 1 or 0 rather than through hashCode, so express=true adds 1 at
        // this step.
        result = result * 31 + (if (express) 1 else 0)
        result = result * 31 + (expressInfo?.hashCode() ?: 0)
        result = result * 31 + (message?.hashCode() ?: 0)
        // List hashing and equality both depend on element order, so the same overview actions in
        // a different order make visits unequal and usually hash differently.
        result = result * 31 + (overviewActions.hashCode())
        return result
    }

    /**
     * Lists every constructor field in declaration order, relying on each field's own toString.
     */
    override fun toString(): String {
        return "Visit(action=$action, virtualTourLink=$virtualTourLink, id=$id, status=$status, localStartAt=$localStartAt, " +
                "localEndAt=$localEndAt, displayLocalDate=$displayLocalDate, displayLocalHour=$displayLocalHour, " +
                "displayRoomAddress=$displayRoomAddress, user=$user, room=$room, inboxConnectionId=$inboxConnectionId, " +
                "express=$express, expressInfo=$expressInfo, message=$message, overviewActions=$overviewActions)"

    }

    /**
     * Seven stateless status singletons; with no equals override they compare by instance, and a
     * when over VisitStatus is exhaustive only if it covers all seven or has an else.
     */
    sealed class VisitStatus : Serializable {
        object VisitStatusFirst : VisitStatus()
        object VisitStatusSecond : VisitStatus()
        object VisitStatusThird : VisitStatus()
        object VisitStatusFourth : VisitStatus()
        object VisitStatusFifth : VisitStatus()
        object VisitStatusSixth : VisitStatus()
        object VisitStatusSeventh : VisitStatus()
    }

}
