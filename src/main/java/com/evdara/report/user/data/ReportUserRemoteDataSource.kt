/*
 * Sends a user report to the API: the user id goes as its own argument, and the reason and
 * optional feedback go in the ReportRequest.
 */
package com.evdara.report.user.data

import com.evdara.data.remote.entity.ReportRequest
import com.evdara.data.repository.remote.BadiApiService
import com.evdara.report.user.domain.ReportUserDataSource
import com.evdara.report.user.domain.UserReport
import io.reactivex.Completable

class ReportUserRemoteDataSource(private val apiService: BadiApiService)
  : ReportUserDataSource {

    override fun reportUser(report: UserReport) : Completable {
        // feedback is null for reports built without it and is passed on as it is.
        return apiService.reportUser(report.id, ReportRequest(report.reason, report.feedback))
    }

}
