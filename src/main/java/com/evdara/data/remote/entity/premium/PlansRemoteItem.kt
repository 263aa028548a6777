/*
 * Describes one plan with numeric ids; category and upsell_data may be null, while display_data
 * may not.
 */
package com.evdara.data.remote.entity.premium

data class PlansRemoteItem(
    val id: Int,
    val product_id: Int,
    val product_reference: String,
    val category: String?,
    val display_data: DisplayDataRemote,
    val upsell_data: UpsellDataRemote?
)
