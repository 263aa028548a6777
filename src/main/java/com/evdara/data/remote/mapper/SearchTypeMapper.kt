/*
 * Maps an item type string to Bullet, Text or Price by their value, and maps any other string to
 * an ItemType.Custom that holds it.
 */
package com.evdara.data.remote.mapper

import com.evdara.model.ItemType

class SearchTypeMapper {

    fun map(item: String): ItemType {
        return when (item) {
            ItemType.Bullet.value -> ItemType.Bullet
            ItemType.Text.value -> ItemType.Text
            ItemType.Price.value -> ItemType.Price
            else -> ItemType.Custom(item)
        }
    }
}
