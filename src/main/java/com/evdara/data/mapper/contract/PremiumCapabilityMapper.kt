/*
 * Maps remote capability entries into CapabilityInfo objects, pairing the type resolved by
 * CapabilityTypeMapper.fromId with the entry's operation.
 */
package com.evdara.data.mapper.contract

import com.evdara.data.model.purchase.CapabilityInfo
import com.evdara.data.remote.entity.ResponseRemote
import com.evdara.data.remote.entity.premium.CapabilitiesRemote
import com.evdara.data.remote.entity.premium.CapabilitiesRemoteItem

class PremiumCapabilityMapper(private val capabilityTypeMapper: CapabilityTypeMapper) {

    fun toCapability(item: CapabilitiesRemoteItem): CapabilityInfo {
        // Unrecognized ids still produce a CapabilityInfo typed Unknown, so no entry is dropped.
        return CapabilityInfo(capabilityTypeMapper.fromId(item.id), item.operation)
    }

    fun toCapabilities(response: ResponseRemote<CapabilitiesRemote<CapabilitiesRemoteItem>>): List<CapabilityInfo> {
        // Missing data or missing capabilities gives an empty list.
        return response.data?.capabilities?.map { toCapability(it) } ?: emptyList()
    }

}
