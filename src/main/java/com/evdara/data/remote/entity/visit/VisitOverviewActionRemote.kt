/*
 * Holds three non-null strings, an action, a label and a type, with no defaults.
 */
package com.evdara.data.remote.entity.visit

data class VisitOverviewActionRemote(val action: String, val label: String, val type: String)
