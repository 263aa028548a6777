/*
 * Turns a VisitPreferences model back into VisitPreferencesRemote field by field, mirroring
 * VisitPreferencesMapper.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.visit.VisitPreferencesRemote
import com.evdara.data.model.visit.VisitPreferences

class VisitPreferencesReverseMapper : Mapper<VisitPreferences?, VisitPreferencesRemote?> {

    /**
     * A null model returns null, not an empty remote object.
     */
    override fun transform(visitPreferences: VisitPreferences?): VisitPreferencesRemote? = visitPreferences?.run {
        VisitPreferencesRemote(
                id = id,
                room_id = roomId,
                visits_enabled = visitsEnabled,
                category = visitType?.code,
                visits_start_at = visitsStartAt,
                monday_enabled = mondayEnabled,
                tuesday_enabled = tuesdayEnabled,
                wednesday_enabled = wednesdayEnabled,
                thursday_enabled = thursdayEnabled,
                friday_enabled = fridayEnabled,
                saturday_enabled = saturdayEnabled,
                sunday_enabled = sundayEnabled,
                mornings_enabled = morningsEnabled,
                afternoons_enabled = afternoonsEnabled,
                evenings_enabled = eveningsEnabled
        )
    }
}
