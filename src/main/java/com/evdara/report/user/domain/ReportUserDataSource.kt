/*
 * Contract for submitting a user report, which completes with no value or fails.
 */
package com.evdara.report.user.domain

import io.reactivex.Completable

interface ReportUserDataSource {

    fun reportUser(report: UserReport): Completable

}
