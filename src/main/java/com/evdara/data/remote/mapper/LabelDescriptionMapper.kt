/*
 * Copies the title and lines of a LabelDescriptionRemote into a LabelDescription without
 * converting them.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.LabelDescriptionRemote
import com.evdara.model.LabelDescription

class LabelDescriptionMapper : Mapper<LabelDescriptionRemote, LabelDescription> {

    override fun transform(item: LabelDescriptionRemote): LabelDescription = LabelDescription(
            title = item.title,
            lines = item.lines
    )
}
