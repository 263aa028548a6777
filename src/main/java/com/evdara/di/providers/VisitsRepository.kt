/*
 * Implements the visits remote data source on top of the Retrofit service. Domain objects pass
 * through the request mappers before sending, and the prefill response passes through its mapper
 * inside the stream before reaching callers. The date formatter is used only for the optional
 * prefill start date.
 */
package com.evdara.di.providers

import com.evdara.common.utils.DateFormatter
import com.evdara.model.OptionalDate
import com.evdara.visits.domain.VisitPrefillInformation
import com.evdara.visits.domain.VisitProposal
import com.evdara.visits.domain.VisitReschedule
import com.evdara.visits.domain.VisitsRemoteDataSource
import io.reactivex.Completable
import io.reactivex.Observable

class VisitsRepository(
        private val visitsApiService: VisitsApiService,
        private val dateFormattedProvider: DateFormatter,
        private val visitPrefillInformationMapper: VisitPrefillInformationMapper,
        private val visitProposalRequestMapper: VisitProposalRequestMapper,
        private val visitRescheduleRequestMapper: VisitRescheduleRequestMapper
) : VisitsRemoteDataSource {

    override fun fetchVisitPrefill(roomId: Int, date: OptionalDate?): Observable<VisitPrefillInformation> =
            visitsApiService.fetchPrefillInformation(roomId, date?.let { dateFormattedProvider.formatIsoDate(it) })
                    .map(visitPrefillInformationMapper::transform)

    override fun proposeVisit(visitProposal: VisitProposal): Completable =
            visitsApiService.proposeVisit(visitProposalRequestMapper.transform(visitProposal))

    override fun rescheduleVisit(visitReschedule: VisitReschedule): Completable =
            visitsApiService.rescheduleVisit(visitRescheduleRequestMapper.transform(visitReschedule))

}
