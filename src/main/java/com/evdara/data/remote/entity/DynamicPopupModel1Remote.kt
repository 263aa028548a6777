/*
 * Top-level popup that wraps a required data payload and metadata that may be null.
 */
package com.evdara.data.remote.entity

data class DynamicPopupModel1Remote(
    val data: DynamicPopupModel1DataRemote,
    val metadata: DynamicPopupModel1MetadataRemote?,
)
