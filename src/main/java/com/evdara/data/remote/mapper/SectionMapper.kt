/*
 * Turns remote sections into Section models and drops any element that ElementMapper maps to null.
 * transform starts a top-level section in InitialState, while mapNested marks a nested section
 * FinishedState; both copy the title the same way.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.NestedSectionRemote
import com.evdara.data.remote.entity.SectionRemote
import com.evdara.model.Section
import com.evdara.model.SimpleState

class SectionMapper(private val elementMapper: ElementMapper) : Mapper<SectionRemote, Section> {

    override fun transform(item: SectionRemote): Section {
        return Section(
            SimpleState.InitialState,
            item.title,
            elementMapper.mapList(item.elements).filterNotNull()
        )
    }

    fun mapNested(item: NestedSectionRemote): Section {
        return Section(
            SimpleState.FinishedState,
            item.title,
            elementMapper.mapList(item.elements).filterNotNull()
        )
    }
}
