/*
 * Holds a room's visit preferences as a flat record, with every field nullable so any value can be
 * absent.
 */
package com.evdara.data.remote.entity.visit

import java.util.Date

/**
 * Each weekday flag and each morning, afternoon and evening flag is a separate Boolean,
 * visits_start_at is a java.util.Date, and category is a plain Int.
 */
data class VisitPreferencesRemote(val id: Int?,
                                  val room_id: Int?,
                                  val visits_enabled: Boolean?,
                                  val category: Int?,
                                  val visits_start_at: Date?,
                                  val monday_enabled: Boolean?,
                                  val tuesday_enabled: Boolean?,
                                  val wednesday_enabled: Boolean?,
                                  val thursday_enabled: Boolean?,
                                  val friday_enabled: Boolean?,
                                  val saturday_enabled: Boolean?,
                                  val sunday_enabled: Boolean?,
                                  val mornings_enabled: Boolean?,
                                  val afternoons_enabled: Boolean?,
                                  val evenings_enabled: Boolean?)
