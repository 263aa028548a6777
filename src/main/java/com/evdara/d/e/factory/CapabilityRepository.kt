package com.evdara.d.e.factory

import com.evdara.mapping.RoomMapper
import com.evdara.data.mapper.contract.CapabilityTypeMapper
import com.evdara.data.mapper.contract.PremiumCapabilityMapper
import com.evdara.data.mapper.contract.PremiumPlansMapper
import com.evdara.data.repository.remote.ApiService
import com.evdara.model.Holder
import com.evdara.model.Page
import com.evdara.model.Room2
import com.evdara.data.model.purchase.CapabilityInfo
import com.evdara.data.model.purchase.CapabilityType
import com.evdara.data.model.purchase.Plan
import com.evdara.data.model.purchase.PremiumPlanCategory
import com.evdara.data.repository.api.PremiumRemoteDataSource
import io.reactivex.Single

/**
 * Fetches premium plans, capabilities and plan rooms. Every plan lookup takes the first mapped
 * plan.
 */
class CapabilityRepository(private val apiService: ApiService,
                           private val premiumPlanMapper: PremiumPlansMapper,
                           private val roomMapper: RoomMapper,
                           private val capabilityInfoMapperMapper: PremiumCapabilityMapper,
                           private val capabilityTypeMapper: CapabilityTypeMapper
) : PremiumRemoteDataSource {

    companion object {
        private const val OS = "android"
    }

    /**
     * index is passed straight to the capabilities info endpoint.
     */
    override fun getRecords(index: Int): Single<List<CapabilityInfo>> {
        return apiService.getCapabilitiesInfo(index)
                .map { capabilityInfoMapperMapper.mapList(it) }
    }

    override fun getCapabilities(): Single<List<CapabilityType>> {
        return apiService.capabilitiesResponse
                .map { capabilityTypeMapper.map(it) }
    }

    /**
     * Asks for standalone boosting plans with no capability. If the mapped list is empty, first()
     * throws and the Single errors.
     */
    override fun getPremiumStatus(): Single<Plan> {
        val category = PremiumPlanCategory.StandaloneBoosting.key
        val capability: String? = null
        return apiService.getPaidPlans(OS, category, capability)
                .map { premiumPlanMapper.mapList(it).first() }
    }

    /**
     * The matching category is used for every capability type.
     */
    override fun getCapabilityStatus(capabilityType: CapabilityType): Single<Plan> {
        val category = PremiumPlanCategory.Matching.key
        // Unknown types send a null capability, like the category-wide lookups.
        var capability = capabilityType.let { type ->
            when (type) {
                is CapabilityType.Unknown -> null
                else -> type.key
            }
        }
        // If the mapped list is empty, first() throws and the Single errors.
        return apiService.getPaidPlans(OS, category, capability)
                .map { premiumPlanMapper.mapList(it).first() }
    }

    override fun fetchRoomsPage(index: Int, requestConfiguration: Page): Single<Holder<List<Room2>>> {
        return apiService.getRoomsByPlan(index, requestConfiguration.offset, requestConfiguration.page)
                .map { roomMapper.map(it) }
    }

    /**
     * Asks for plans of any category with no capability. An empty result makes first() throw.
     */
    override fun getCategoryStatus(category: PremiumPlanCategory): Single<Plan> {
        val capability: String? = null
        return apiService.getPaidPlans(OS, category.key, capability)
                .map { premiumPlanMapper.mapList(it).first() }
    }
}
