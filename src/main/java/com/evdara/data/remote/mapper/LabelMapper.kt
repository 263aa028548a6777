/*
 * Copies a remote label into the Label model field by field and runs the description through
 * LabelDescriptionMapper only when it is present, so a null description stays null; mapList hands
 * lists to Mapper.MapperUtil with this mapper.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.LabelRemote
import com.evdara.model.Label

class LabelMapper(private val descriptionMapper: LabelDescriptionMapper) : Mapper<LabelRemote, Label> {

    override fun transform(item: LabelRemote): Label {
        return Label(
            item.id,
            item.content,
            item.color,
            item.background_color,
            item.icon,
            item.description?.let { descriptionMapper.map(it) }
        )
    }

    override fun mapList(list: List<LabelRemote>): List<Label> {
        return Mapper.MapperUtil.mapList(this, list)
    }
}
