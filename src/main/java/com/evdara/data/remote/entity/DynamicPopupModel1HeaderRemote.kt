/*
 * Popup header whose four fields are all required: illustration and background color strings, plus
 * title and subtitle text.
 */
package com.evdara.data.remote.entity

data class DynamicPopupModel1HeaderRemote(
    val illustration: String,
    val title: TextContentRemote,
    val subtitle: TextContentRemote,
    val background_color: String
)
