/*
 * Receives a chosen report reason and the report details, each as a string.
 */
package com.evdara.presentation.inbox

interface ReportListener {
    fun onReportReason(reportReason: String)
    fun onReportDetails(details: String)
}
