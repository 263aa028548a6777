/*
 * Serves premium plan status, capability lists, records and paged room lists, mostly straight from
 * the remote source. Capabilities are read from local storage first. They are fetched remotely and
 * saved locally only when the stored list is empty. Room paging keeps a PageRange in mutable
 * state: fetchNextPage reads it, requests the page at its next index and replaces it with the
 * metadata of each successful response. resetPagination starts paging over.
 */
package com.evdara.data.repository

import com.evdara.model.Holder
import com.evdara.model.Page
import com.evdara.model.PageRange
import com.evdara.model.Room
import com.evdara.data.model.purchase.CapabilityInfo
import com.evdara.data.model.purchase.CapabilityType
import com.evdara.data.model.purchase.PremiumPlan.Plan
import com.evdara.data.model.purchase.PremiumPlanCategory
import com.evdara.data.repository.api.PremiumRemoteDataSource
import com.evdara.repository.local.PremiumLocalDataSource
import io.reactivex.Single
import io.reactivex.SingleSource

class PremiumRepository(
    private val premiumRemoteDataSource: PremiumRemoteDataSource,
    private val premiumLocalDataSource: PremiumLocalDataSource
) {

    // pagination

    private var pagination: PageRange = PageRange.unbounded()

    // caching

    private fun resolveCachedCapabilities(
        localResult: List<CapabilityType>
    ): SingleSource<List<CapabilityType>> = if (localResult.isEmpty()) {
        // An empty local list counts as no cache, so a remote fetch follows; a non-empty list is
        // returned without contacting the remote source.
        premiumRemoteDataSource
            .getCapabilities()
            .flatMap(::cacheAndReturn)
    } else {
        Single.just(localResult)
    }

    private fun cacheAndReturn(
        capabilities: List<CapabilityType>
    ): SingleSource<List<CapabilityType>> {
        premiumLocalDataSource.savePremiumCapabilities(capabilities)
        return Single.just(capabilities)
    }

    // public api

    fun getCapability(
        capabilityType: CapabilityType
    ): Single<Plan> = premiumRemoteDataSource
        .getCapabilityStatus(capabilityType)

    fun getAllCapabilities(): Single<Plan> = premiumRemoteDataSource
        .getPremiumStatus()

    fun getCachedCapabilities(): Single<List<CapabilityType>> = premiumLocalDataSource
        .getPremiumCapabilities()
        .flatMap(::resolveCachedCapabilities)

    fun getRecords(page: Int): Single<List<CapabilityInfo>> = premiumRemoteDataSource
        .getRecords(page)

    fun getCategory(
        category: PremiumPlanCategory
    ): Single<Plan> = premiumRemoteDataSource.getCategoryStatus(category)

    fun fetchNextPage(
        radius: Int
    ): Single<List<Room>> = pagination
        .resetIfExhausted()
        .let {
            // An unsatisfiable range yields an empty list without any remote request.
            if (it.isSatisfiable) {
                Page.ofPage(it.nextIndex).let { page ->
                    premiumRemoteDataSource
                        .fetchRoomsPage(radius, page)
                        .doOnSuccess(::updatePagination)
                        .map(::extractValue)
                }
            } else {
                Single.just(emptyList())
            }
        }

    fun resetPagination() {
        pagination = PageRange.unbounded()
    }

    /**
     * An exhausted range is swapped for a fresh unbounded one, so a call after the last page
     * starts over rather than returning nothing.
     */
    private fun PageRange.resetIfExhausted() = if (isEmpty) {
        PageRange.unbounded()
    } else {
        this
    }

    private fun updatePagination(
        holder: Holder<List<Room>>
    ) {
        // The stored range changes only on success, so a failed request leaves it as it was and
        // the same page is requested next time.
        pagination = holder.metadata
    }

    private fun extractValue(
        holder: Holder<List<Room>>
    ) = holder.value()
}
