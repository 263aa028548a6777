/*
 * Body item tagged ItemType.Price that carries title, subtitle and price texts, each with its own
 * colour string.
 */
package com.evdara.model

data class PriceBodyItem(
    val title: String,
    val titleColor: String,
    val titleBackgroundColor: String,
    val subtitle: String,
    val subtitleColor: String,
    val price: String,
    val priceColor: String
) : BodyItem(ItemType.Price)
