/*
 * Unwraps a listing-flow response so that only its data payload is read and handed to the
 * templates mapper, which builds the Templates result.
 */
package com.evdara.data.mapper.booking

import com.evdara.Mapper
import com.evdara.data.remote.entity.listingflow.ListingFlowRemote
import com.evdara.data.model.common.Templates

class ListingFlowRemoteMapper(private val templatesMapper: TemplatesRemoteMapper) : Mapper<ListingFlowRemote, Templates> {

    override fun transform(item: ListingFlowRemote): Templates {
        return templatesMapper.transform(item.data)
    }

}
