/*
 * Converts a remote fields entity into a Fields model by passing its size_unit to the injected
 * size-unit mapper.
 */
package com.evdara.data.mapper.booking

import com.evdara.Mapper
import com.evdara.data.remote.entity.listingflow.FieldsRemote
import com.evdara.data.model.common.Fields

class FieldsRemoteMapper(private val sizeUnitMapper: SizeUnitRemoteMapper) : Mapper<FieldsRemote, Fields> {

    override fun transform(item: FieldsRemote): Fields {
        return Fields(sizeUnitMapper.transform(item.size_unit))
    }

}
