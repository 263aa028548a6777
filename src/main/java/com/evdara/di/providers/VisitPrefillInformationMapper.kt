/*
 * Builds domain prefill information by handing each part of the remote data to a mapper: the visit
 * category to the integer enum mapper, and the day slots and morning, afternoon and evening time
 * slots to the slot mappers' mapList.
 */
package com.evdara.di.providers

import com.evdara.Mapper
import com.evdara.data.remote.mapper.IntegerEnumMapper
import com.evdara.feature.visits.data.entity.VisitPrefillInformationRemote
import com.evdara.visits.domain.VisitPrefillInformation

class VisitPrefillInformationMapper(
        private val visitTypeMapper: IntegerEnumMapper,
        private val visitDaySlotMapper: VisitDaySlotMapper,
        private val visitTimeSlotMapper: VisitTimeSlotMapper
) : Mapper<VisitPrefillInformationRemote, VisitPrefillInformation> {
    override fun transform(item: VisitPrefillInformationRemote): VisitPrefillInformation = VisitPrefillInformation(
            visitTypeMapper.map(item.data.visits_category)!!,
            visitDaySlotMapper.mapList(item.data.dayslots),
            visitTimeSlotMapper.mapList(item.data.morning_timeslots),
            visitTimeSlotMapper.mapList(item.data.afternoon_timeslots),
            visitTimeSlotMapper.mapList(item.data.evening_timeslots)
    )
}
