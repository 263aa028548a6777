/*
 * Domain contract for remote visits: fetch prefill information for a room from an optional date,
 * and propose or reschedule a visit as Completables.
 */
package com.evdara.visits.domain

import com.evdara.model.OptionalDate
import io.reactivex.Completable
import io.reactivex.Observable

interface VisitsRemoteDataSource {

    fun fetchVisitPrefill(roomId: Int, date: OptionalDate?): Observable<VisitPrefillInformation>

    fun proposeVisit(visitProposal: VisitProposal): Completable

    fun rescheduleVisit(visitReschedule: VisitReschedule): Completable

}
