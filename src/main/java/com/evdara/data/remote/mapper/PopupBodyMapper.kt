/*
 * Turns remote dynamic-popup body entries into typed body items. mapBodyItem resolves each entry's
 * type through SearchTypeMapper and picks a builder for bullet, text or price items. mapBodyItems
 * applies it to a whole list and drops the entries whose type is custom.
 */
package com.evdara.data.remote.mapper

import com.evdara.data.remote.entity.DynamicPopupModel1BodyAttributesRemote
import com.evdara.data.remote.entity.DynamicPopupModel1BodyRemote
import com.evdara.model.BodyItem
import com.evdara.model.BulletBodyItem
import com.evdara.model.ItemType
import com.evdara.model.PriceBodyItem
import com.evdara.model.TextBodyItem

class PopupBodyMapper(
    private var bodyItemTypeMapper: SearchTypeMapper
) {

    /**
     * Requires content, color and icon to be non-null, and any missing one throws
     * NullPointerException.
     */
    private fun mapIconAttributes(itemAttributes: DynamicPopupModel1BodyAttributesRemote): BulletBodyItem =
        with(itemAttributes) { BulletBodyItem(content!!, color!!, icon!!) }

    /**
     * Requires title, subtitle and price, and after the !! on each, smart casts let their other
     * fields be read without another check.
     */
    private fun mapTitleAttributes(itemAttributes: DynamicPopupModel1BodyAttributesRemote): PriceBodyItem =
        with(itemAttributes) {
            PriceBodyItem(
                title!!.content,
                title.color,
                title.background_color,
                subtitle!!.content,
                subtitle.color,
                price!!.content,
                price.color
            )
        }

    /**
     * Only content is read, and it must be non-null.
     */
    private fun mapContentAttributes(itemAttributes: DynamicPopupModel1BodyAttributesRemote): TextBodyItem =
        with(itemAttributes) { TextBodyItem(content!!) }


    fun mapBodyItem(item: DynamicPopupModel1BodyRemote): BodyItem? =
        when (bodyItemTypeMapper.map(item.type)) {

            ItemType.Bullet -> mapIconAttributes(item.attrs)

            ItemType.Text -> mapContentAttributes(item.attrs)

            ItemType.Price -> mapTitleAttributes(item.attrs)

            is ItemType.Custom -> {
                // A custom type gives null, which mapBodyItems filters out of its result.
                null
            }
        }

    fun mapBodyItems(items: List<DynamicPopupModel1BodyRemote>): List<BodyItem> = items.mapNotNull { item -> mapBodyItem(item) }

}
