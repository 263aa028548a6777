/*
 * Builds a TemplateItem by keeping the remote country_code as is and converting the nested fields
 * through the fields mapper, which maps the size unit.
 */
package com.evdara.data.mapper.booking

import com.evdara.Mapper
import com.evdara.data.remote.entity.listingflow.TemplateItemRemote
import com.evdara.data.model.common.TemplateItem

class TemplateItemRemoteMapper(private val fieldsMapper: FieldsRemoteMapper) : Mapper<TemplateItemRemote, TemplateItem> {

    override fun transform(item: TemplateItemRemote): TemplateItem {
        return TemplateItem(item.country_code, fieldsMapper.transform(item.fields))
    }

}
