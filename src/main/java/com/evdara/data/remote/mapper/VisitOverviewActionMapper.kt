/*
 * Builds a VisitOverviewAction from its remote form. The action string goes through
 * StringToOptionMapper and the button type through StatusTypeMapper. The label passes through
 * unchanged.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.visit.VisitOverviewActionRemote
import com.evdara.data.model.visit.VisitOverviewAction

class VisitOverviewActionMapper(
    private val visitOverviewActionTypeMapper: StringToOptionMapper,
    private val visitOverviewButtonTypeMapper: StatusTypeMapper
) : Mapper<VisitOverviewActionRemote, VisitOverviewAction> {

    override fun transform(item: VisitOverviewActionRemote) = VisitOverviewAction(
        visitOverviewActionTypeMapper.transform(item.action),
        item.label,
        visitOverviewButtonTypeMapper.map(item.type)
    )
}
