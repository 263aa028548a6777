/*
 * Extracts country code, country and city from the geo block of the metadata, returning null when
 * either the metadata or its geo part is missing.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.Metadata
import com.evdara.model.GeoMetadata

class MetadataMapper : Mapper<Metadata?, GeoMetadata?> {
    override fun map(metadata: Metadata?): GeoMetadata? {
        val geo = metadata?.geo
        return if (geo != null) {
            GeoMetadata(geo.country_code, geo.country, geo.city)
        } else null
    }
}
