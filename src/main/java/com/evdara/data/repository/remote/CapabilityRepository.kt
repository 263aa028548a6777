/*
 * Implements PremiumRemoteDataSource by calling BadiApiService endpoints and passing each Rx
 * Single's response through an injected mapper. All three plan lookups call getPlans with the
 * fixed "android" OS string, a category key and an optional capability key, and then keep the
 * first mapped plan cast to Plan. Room listings are paged using the page and limit from a Page.
 * Apart from the injected collaborators, the class holds no state.
 */
package com.evdara.data.repository.remote

import com.evdara.mapping.RoomMapper
import com.evdara.data.mapper.contract.CapabilityTypeMapper
import com.evdara.data.mapper.contract.PremiumCapabilityMapper
import com.evdara.data.mapper.contract.PremiumPlansMapper
import com.evdara.model.Holder
import com.evdara.model.Page
import com.evdara.model.Room
import com.evdara.data.model.purchase.CapabilityInfo
import com.evdara.data.model.purchase.CapabilityType
import com.evdara.data.model.purchase.PremiumPlan.Plan
import com.evdara.data.model.purchase.PremiumPlanCategory
import com.evdara.data.repository.api.PremiumRemoteDataSource
import io.reactivex.Single

class CapabilityRepository(private val apiService: BadiApiService,
                           private val premiumPlanMapper: PremiumPlansMapper,
                           private val roomMapper: RoomMapper,
                           private val capabilityInfoMapperMapper: PremiumCapabilityMapper,
                           private val capabilityTypeMapper: CapabilityTypeMapper
) : PremiumRemoteDataSource {

    companion object {
        private const val OS = "android"
    }

    override fun getRecords(index: Int): Single<List<CapabilityInfo>> {
        return apiService.getRoomCapabilities(index)
                .map { capabilityInfoMapperMapper.toCapabilities(it) }
    }

    override fun getCapabilities(): Single<List<CapabilityType>> {
        return apiService.premiumRoomCapabilities
                .map { capabilityTypeMapper.toCapabilityTypes(it) }
    }

    override fun getPremiumStatus(): Single<Plan> {
        val category = PremiumPlanCategory.StandaloneBoosting.key
        // The standalone boosting lookup passes null as the capability, so it is keyed on the
        // category alone.
        val capability: String? = null
        return apiService.getPlans(OS, category, capability)
                .map { premiumPlanMapper.toPlans(it).first() as Plan }
    }

    override fun getCapabilityStatus(capabilityType: CapabilityType): Single<Plan> {
        val category = PremiumPlanCategory.BadiMatching.key
        // CapabilityType.Unknown becomes null and every other type sends its own key; for example
        // Unknown yields getPlans("android", BadiMatching.key, null).
        var capability = capabilityType.let { type ->
            when (type) {
                is CapabilityType.Unknown -> null
                else -> type.key
            }
        }
        return apiService.getPlans(OS, category, capability)
                .map { premiumPlanMapper.toPlans(it).first() as Plan }
    }

    override fun fetchRoomsPage(index: Int, requestConfiguration: Page): Single<Holder<List<Room>>> {
        // The index selects the plan's rooms, while page and limit come straight from the Page.
        return apiService.getPlanRooms(index, requestConfiguration.page, requestConfiguration.limit)
                .map { roomMapper.mapPaginated(it) }
    }

    override fun getCategoryStatus(category: PremiumPlanCategory): Single<Plan> {
        // Only the caller's category is sent, again with no capability.
        val capability: String? = null
        return apiService.getPlans(OS, category.key, capability)
                .map { premiumPlanMapper.toPlans(it).first() as Plan }
    }
}
