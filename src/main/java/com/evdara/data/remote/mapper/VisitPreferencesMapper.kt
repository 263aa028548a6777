/*
 * Converts remote visit preferences into the VisitPreferences model. The id, room id, enabled
 * flag, start time, weekday switches and time-of-day switches are copied as they are. Only
 * category is converted, through IntegerEnumMapper, into visitType. A null remote yields null.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.visit.VisitPreferencesRemote
import com.evdara.data.model.visit.VisitPreferences

class VisitPreferencesMapper(
        private val visitTypeMapper: IntegerEnumMapper
) : Mapper<VisitPreferencesRemote?, VisitPreferences?> {

    override fun transform(remote: VisitPreferencesRemote?): VisitPreferences? = remote?.run {
        VisitPreferences(
                id = id,
                roomId = room_id,
                visitsEnabled = visits_enabled,
                visitType = visitTypeMapper.map(category),
                visitsStartAt = visits_start_at,
                mondayEnabled = monday_enabled,
                tuesdayEnabled = tuesday_enabled,
                wednesdayEnabled = wednesday_enabled,
                thursdayEnabled = thursday_enabled,
                fridayEnabled = friday_enabled,
                saturdayEnabled = saturday_enabled,
                sundayEnabled = sunday_enabled,
                morningsEnabled = mornings_enabled,
                afternoonsEnabled = afternoons_enabled,
                eveningsEnabled = evenings_enabled
        )
    }
}
