/*
 * Turns a Section into a NestedSectionMvp of its title and element texts. transform sends the
 * elements through filterContent, which keeps only items whose type is SimpleState.InitialState
 * and casts them to Content; extractNames then reads each one's content string.
 */
package com.evdara.presentation.mapper

import com.evdara.Mapper
import com.evdara.model.Section
import com.evdara.model.SimpleState
import com.evdara.model.Content
import com.evdara.model.TypedItem
import com.evdara.presentation.nestedsectionlistview.NestedSectionMvp

class ContentSectionMapper : Mapper<Section, NestedSectionMvp> {

    private fun extractNames(list: List<TypedItem>): List<String> {
        return filterContent(list).map { x -> x.content }
    }

    private fun filterContent(list: List<TypedItem>): List<Content> {
        return list.filter { it.type is SimpleState.InitialState }
            .map { it as Content }
    }

    /**
     * A null title becomes an empty string, and with no matching elements the name list is empty.
     */
    override fun transform(item: Section): NestedSectionMvp {
        return NestedSectionMvp(
            item.getTitle() ?: "",
            extractNames(item.getElements())
        )
    }
}
