/*
 * Forwards each visit operation unchanged to the remote data source, adding no caching, mapping or
 * error handling.
 */
package com.evdara.visits.domain

import com.evdara.model.OptionalDate
import io.reactivex.Completable
import io.reactivex.Observable

class VisitsRepository(
        private val visitsRemoteDataSource: VisitsRemoteDataSource
) {

    fun proposeVisit(visitProposal: VisitProposal): Completable {
        return visitsRemoteDataSource.proposeVisit(visitProposal)
    }

    fun rescheduleVisit(visitReschedule: VisitReschedule): Completable = visitsRemoteDataSource.rescheduleVisit(visitReschedule)

    /**
     * Returns the raw Observable; GetVisitPrefillUseCase narrows it to a single value.
     */
    fun fetchVisitPrefill(roomId: Int, date: OptionalDate?): Observable<VisitPrefillInformation> {
        return visitsRemoteDataSource.fetchVisitPrefill(roomId, date)
    }

}
