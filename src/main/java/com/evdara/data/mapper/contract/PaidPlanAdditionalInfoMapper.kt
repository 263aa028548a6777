/*
 * Maps optional additional plan info field by field (id, title, description); a null remote value
 * passes through as null, so callers must handle its absence.
 */
package com.evdara.data.mapper.contract

import com.evdara.Mapper
import com.evdara.data.model.purchase.PaidPlanAdditionalInfo
import com.evdara.data.remote.entity.premium.PaidPlanAdditionalInfoRemote

class PaidPlanAdditionalInfoMapper : Mapper<PaidPlanAdditionalInfoRemote?, PaidPlanAdditionalInfo?> {

    override fun transform(remote: PaidPlanAdditionalInfoRemote?): PaidPlanAdditionalInfo? {
        return remote?.let { PaidPlanAdditionalInfo(it.id, it.title, it.description) }
    }

}
