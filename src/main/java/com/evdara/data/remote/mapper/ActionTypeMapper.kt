package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.model.ActionType

class ActionTypeMapper : Mapper<String, ActionType> {

    /**
     * The first branch whose action string matches wins. Any unmatched string is kept as
     * ActionCustom, so unknown server actions are preserved rather than rejected.
     */
    override fun transform(item: String): ActionType = when (item) {
        ActionType.Leave.action -> ActionType.Leave
        ActionType.Message.action -> ActionType.Message
        ActionType.Report.action -> ActionType.Report
        ActionType.Accept.action -> ActionType.Accept
        ActionType.RequestBooking.action -> ActionType.RequestBooking
        ActionType.Decline.action -> ActionType.Decline
        ActionType.ProposeVisit.action -> ActionType.ProposeVisit
        ActionType.Archive.action -> ActionType.Archive
        ActionType.Book.action -> ActionType.Book
        ActionType.ViewVisit.action -> ActionType.ViewVisit
        ActionType.Cancel.action -> ActionType.Cancel
        else -> ActionType.ActionCustom(item)
    }
}
