/*
 * Groups an integer category, a day slot list and three separate time slot lists, split into
 * morning, afternoon and evening.
 */
package com.evdara.feature.visits.data.entity

data class VisitPrefillInformationDataRemote(
        val visits_category: Int,
        val dayslots: List<VisitDaySlotRemote>,
        val morning_timeslots: List<VisitTimeSlotRemote>,
        val afternoon_timeslots: List<VisitTimeSlotRemote>,
        val evening_timeslots: List<VisitTimeSlotRemote>
)
