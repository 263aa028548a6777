/*
 * Turns the lister overview endpoints into one-shot Rx Singles. Each fetch calls one
 * BadiApiService endpoint and maps the response with its own injected mapper. No state is kept
 * between calls, and they can be made in any order. An api error, or an exception thrown by a
 * mapper, reaches subscribers as onError.
 */
package com.evdara.data.repository.remote

import com.evdara.data.remote.mapper.ListerScoreMapper
import com.evdara.data.remote.mapper.OverviewMapper
import com.evdara.data.remote.mapper.OverviewProgressMapper
import com.evdara.data.remote.mapper.OverviewRoomsMapper
import com.evdara.model.ActivityFilter
import com.evdara.model.Holder
import com.evdara.model.Optional
import com.evdara.model.Page
import com.evdara.model.Room
import com.evdara.model.OverviewSummary
import com.evdara.data.repository.api.OverviewRemoteDataSource
import io.reactivex.Single

/**
 * Wraps the overview endpoints of ApiService and maps each response to a model.
 */
class OverviewRepository(private val apiService: BadiApiService,
                         private val overviewSummaryMapper: OverviewMapper,
                         private val overviewRoomsMapper: OverviewRoomsMapper,
                         private val overviewProgressMapper: OverviewProgressMapper,
                         private val listerScoreMapper: ListerScoreMapper) : OverviewRemoteDataSource {

    companion object {
        /**
         * The same filter value goes to both the progress and summary endpoints.
         */
        private const val FILTER = "mobile"
    }

    /**
     * The page's number, then its size.
     */
    override fun fetchRooms(requestConfiguration: Page): Single<Holder<List<Room>>> = apiService
                .getOverviewRoomsCards(requestConfiguration.page, requestConfiguration.limit)
                .map { remoteResponse -> overviewRoomsMapper.toOverviewRooms(remoteResponse) }

    /**
     * Listing statuses are mapped by the progress mapper, not the rooms mapper, into action
     * filters.
     */
    override fun fetchRoomTypes(): Single<List<ActivityFilter>> = apiService
                .getOverviewListingsStatuses(FILTER)
                .map { remoteResponse -> overviewProgressMapper.toActionItems(remoteResponse) }

    /**
     * The summary is requested with the same filter that fetchRoomTypes uses, so both views
     * describe the same set of listings.
     */
    override fun fetchStatus(): Single<OverviewSummary> = apiService
                .getOverviewSummary(FILTER)
                .map { remoteResponse -> overviewSummaryMapper.toOverview(remoteResponse) }

    /**
     * The lister score goes through Optional.of, so this method never builds an empty Optional
     * itself.
     */
    override fun fetchMessage(): Single<Optional<String>> = apiService.listerScore
            .map { Optional.of(listerScoreMapper.map(it)) }
}
