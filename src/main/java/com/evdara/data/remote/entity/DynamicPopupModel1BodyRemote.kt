/*
 * One popup body item, where the type string is paired with its required attributes.
 */
package com.evdara.data.remote.entity

data class DynamicPopupModel1BodyRemote(
    val type: String,
    val attrs: DynamicPopupModel1BodyAttributesRemote
)
