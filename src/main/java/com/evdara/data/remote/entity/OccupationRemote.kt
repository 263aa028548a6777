/*
 * Groups three nullable Int fields for main occupation, pursued study level and work industry.
 */
package com.evdara.data.remote.entity

data class OccupationRemote(
        val main_occupation: Int?,
        val pursued_level_of_study: Int?,
        val work_industry: Int?
)
