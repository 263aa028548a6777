/*
 * Declares remote reads for the overview: a paged room list wrapped in a holder, room-type
 * filters, the summary, and an optional message.
 */
package com.evdara.data.repository.api

import com.evdara.model.ActivityFilter
import com.evdara.model.Holder
import com.evdara.model.Optional
import com.evdara.model.Page
import com.evdara.model.Room
import com.evdara.model.OverviewSummary
import io.reactivex.Single

interface OverviewRemoteDataSource {

    fun fetchRooms(page: Page): Single<Holder<List<Room>>>

    fun fetchRoomTypes(): Single<List<ActivityFilter>>

    fun fetchStatus(): Single<OverviewSummary>

    fun fetchMessage(): Single<Optional<String>>
}
