/*
 * Converts remote page elements into TypedItem values, turning a tree of remote sections and
 * contents into a tree of Section and Content items.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.ContentRemote
import com.evdara.data.remote.entity.ElementRemote
import com.evdara.data.remote.entity.NestedSectionRemote
import com.evdara.data.remote.entity.SectionRemote
import com.evdara.model.Section
import com.evdara.model.SimpleState
import com.evdara.model.Content
import com.evdara.model.TypedItem

class ElementMapper : Mapper<ElementRemote, TypedItem?> {
    override fun map(item: ElementRemote): TypedItem? {
        // Both section kinds are mapped alike and marked FinishedState, with their children passed
        // through mapList and any null results removed by filterNotNull; Content starts in
        // InitialState, and any other subtype maps to null, so it vanishes from its parent's list.
        return when (item) {
            is NestedSectionRemote -> Section(SimpleState.FinishedState,
                    item.title, mapList(item.elements).filterNotNull())
            is SectionRemote -> Section(SimpleState.FinishedState,
                    item.title, mapList(item.elements).filterNotNull())
            is ContentRemote -> Content(SimpleState.InitialState,
                    item.content, item.icon)
            else -> null
        }
    }
}
