/*
 * Popup metadata that holds only a single required type string.
 */
package com.evdara.data.remote.entity

data class DynamicPopupModel1MetadataRemote(
    val type: String,
)
