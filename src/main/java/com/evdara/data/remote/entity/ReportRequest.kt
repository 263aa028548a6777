package com.evdara.data.remote.entity

/**
 * Request entity for a report.
 */
data class ReportRequest(
        val reason: Int,
        val feedback: String? = null
)
