/*
 * Attributes of one popup body item; every field is nullable, so each must be checked.
 */
package com.evdara.data.remote.entity

data class DynamicPopupModel1BodyAttributesRemote(
    val content: String?,
    val color: String?,
    val icon: String?,
    val title: LabelRemote?,
    val subtitle: TextContentRemote?,
    val price: TextContentRemote?
)
