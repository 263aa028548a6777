package com.evdara.visits.domain

import com.evdara.model.OptionalDate
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The Completable methods report only success or error. The prefill Observable may emit more than
 * once.
 */
interface VisitsRemoteDataSource {

    fun proposeVisit(visitProposal: VisitProposal): Completable

    fun rescheduleVisit(visitReschedule: VisitReschedule): Completable

    fun fetchVisitPrefill(roomId: Int, date: OptionalDate?): Observable<VisitPrefillInformation>

}
