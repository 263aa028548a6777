/*
 * Declares remote premium reads: the overall plan, the plan for one capability or category, the
 * capability list, and records by page number. It also returns rooms within a radius for a page,
 * wrapped in a holder whose metadata carries the paging range.
 */
package com.evdara.data.repository.api

import com.evdara.model.Holder
import com.evdara.model.Page
import com.evdara.model.Room
import com.evdara.data.model.purchase.CapabilityInfo
import com.evdara.data.model.purchase.CapabilityType
import com.evdara.data.model.purchase.PremiumPlan.Plan
import com.evdara.data.model.purchase.PremiumPlanCategory
import io.reactivex.Single

interface PremiumRemoteDataSource {

    fun getPremiumStatus(): Single<Plan>

    fun getCapabilityStatus(capabilityType: CapabilityType): Single<Plan>

    fun getCapabilities(): Single<List<CapabilityType>>

    fun getRecords(
        page: Int
    ): Single<List<CapabilityInfo>>

    fun getCategoryStatus(
        category: PremiumPlanCategory
    ): Single<Plan>

    fun fetchRoomsPage(
        radius: Int,
        page: Page
    ): Single<Holder<List<Room>>>

}
