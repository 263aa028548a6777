/*
 * Copies a remote size unit's value and display_text straight into a SizeUnit model, with no
 * conversion or defaults.
 */
package com.evdara.data.mapper.booking

import com.evdara.Mapper
import com.evdara.data.remote.entity.listingflow.SizeUnitRemote
import com.evdara.data.model.common.SizeUnit

class SizeUnitRemoteMapper : Mapper<SizeUnitRemote, SizeUnit> {

    override fun transform(item: SizeUnitRemote): SizeUnit {
        return SizeUnit(item.value, item.display_text)
    }

}
