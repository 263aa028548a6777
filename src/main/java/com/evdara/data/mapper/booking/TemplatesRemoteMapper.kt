/*
 * Turns a list of remote templates into a Templates model keyed by country code, mapping each
 * entry through the item mapper first.
 */
package com.evdara.data.mapper.booking

import com.evdara.Mapper
import com.evdara.data.remote.entity.listingflow.TemplatesRemote
import com.evdara.data.model.common.Fields
import com.evdara.data.model.common.Templates

class TemplatesRemoteMapper(private val itemTemplateMapper: TemplateItemRemoteMapper) : Mapper<TemplatesRemote, Templates> {

    override fun transform(item: TemplatesRemote): Templates {
        val countryToFieldMap: MutableMap<String, Fields> = HashMap()
        for (templateItem in itemTemplateMapper.mapList(item.templates)) {
            // Duplicate country codes collapse to one key, and the entry written last wins; an
            // empty template list yields an empty map.
            countryToFieldMap[templateItem.countryCode] = templateItem.fields
        }
        return Templates(countryToFieldMap)
    }
}
